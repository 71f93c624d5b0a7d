/*
 * Shared helpers for a Compose-based Android app that talks to an RFID reader. Constraint packing,
 * packed text ranges, span styling, bounds checks and reader-packet framing are plain static
 * functions that call each other. For example, createConstraints validates its input before
 * packConstraints encodes it, and subtractRange and clampPackedRange both rebuild results through
 * rangeOf. The composable functions follow one pattern: fold each parameter's change state into a
 * dirty mask, skip when nothing changed, otherwise remember objects in the composer's slot table
 * and emit layout nodes or delegate to material components. At the end each one attaches an
 * updater to its restart scope.
 */
package helpers;

import textselection.ContentRecomposer;
import textselection.DragPointerInputBlock;
import textselection.HandleDragObserver;
import textselection.HandleOffsetProvider;
import textselection.HandleRecomposer;
import textselection.LayoutRecomposer;
import textselection.OffsetProvider;
import textselection.SelectionController;
import textselection.TextFormatter;

import text.PackedRange;
import text.TextLayout;
import text.TextNavigator;
import text.TextStyleDefaults;

import material.CardColorSet;
import material.ComposableCallback;
import material.ModalSheet;
import material.ModalSheetState;
import material.PopupUpdateAction;
import material.ScaffoldSurface;
import material.SurfaceComponents;

import runtime.Composer;
import runtime.ComposerDefaults;
import runtime.CompositionContext;
import runtime.RuntimeHelpers;
import runtime.EmptySlotMarker;
import runtime.LocalValueMap;
import runtime.ObservableState;
import runtime.PathBuilder;
import runtime.ScopeUpdateRecord;
import runtime.StateHolder;

import textstyle.TextSelection;

import screens.ActionLambda;
import screens.ClickLambda;
import screens.ConfirmDialogContent;
import app.rfid.ui.DeviceActions;
import app.rfid.ui.LabelSource;
import app.rfid.ui.SettingsValueHandler;
import app.rfid.ui.OptionCardBody;
import screens.ScaffoldContent;
import screens.SessionEffect;
import screens.SessionItemContent;
import screens.SessionItemUpdater;
import screens.SessionItemsContent;
import screens.SessionScreenUpdater;
import app.rfid.ui.TitledOptionContent;

import app.devices.ui.ContentWrapper;
import devices.DeviceContent;
import app.devices.ui.DeviceStatusSection;
import app.devices.ui.FirmwareLoader;
import app.devices.ui.ScreenWrapper;
import app.devices.ui.SimpleWrapper;
import app.devices.ui.StateAction;

import app.firmware.FirmwareUpdateViewModel;

import ble.ConnectionState;

import fenrino.EpcRecord;
import fenrino.HistorySession;

import app.theme.AppColors;

import fonts.ButtonColors;
import fonts.FontResolver;
import fonts.TextDecorationUtils;

import unit.ConstraintsAccessor;
import unit.Density;
import unit.DensityValues;
import unit.LayoutDirection;
import unit.TextUnitTypes;
import unit.TextUnitUtils;

import lambdas.ComposableLambdaImpl;
import lambdas.ComposableLambdas;

import popup.ComposeRoot;
import popup.SingleChildPolicy;
import popup.UuidKeys;
import popup.ViewCallback;
import popup.ViewContentSpec;
import popup.ViewHost;

import strokes.BorderLines;

import kotlin.collections.ArraysKt;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;
import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.KeyEvent;
import android.view.View;

import androidx.compose.foundation.BorderModifierNodeElement;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import graphics.Color;
import graphics.ColorScheme;
import graphics.ColorTheme;
import graphics.GraphicsUtils;
import graphics.VectorFill;

import drawing.Shapes;

import vector.ImageVector;
import vector.ImageVectorBuilder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

import strings.StringFormatter;

import pointer.ModifierHelper;

import strokes.BorderStroke;

import layout.BoxMeasurePolicy;
import layout.LayoutCoordinates;

import layoutkit.ArrangementHelpers;
import layoutkit.BoxHelper;
import layoutkit.ColumnHelper;
import layoutkit.ColumnMeasurePolicy;
import layoutkit.InsetsPadding;
import layoutkit.ScaffoldInsets;

import navigation.NavController;
import navigation.NavBackStackEntry;
import navigation.Navigator;
import navigation.NavDestination;

import navigation.NavControllerSaveLambda;

import navigation.NavControllerFactory;
import navigation.NavControllerRestoreLambda;
import node.LayoutNodeFactory;
import node.LayoutNodeSetters;
import node.NodeSetter;

import locals.CompositionLocals;

import textfield.DragObserver;
import textfield.FieldState;

import saveable.Saver;

import units.TextUnits;

import textcache.TextLayoutCache;

import common.CommonHelpers;

import geometry.Bounds;
import geometry.OffsetValues;

import textselection.SelectionHandleKt;

import androidx.activity.compose.ManagedActivityResultLauncher;

import contracts.ActivityResultContract;

import androidx.activity.compose.ActivityResultRegistryKt;

import logging.LogFormatter;

import input.PointerUtils;

import ui.Alignment;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierMaterializer;

import protocol.PacketHeader;

import shapes.CornerShapes;
import shapes.CornerSize;
import shapes.RoundedCorners;

/**
 * Static-only holder: every member is static, so nothing here needs an instance.
 */
public abstract class ComposeHelpersKt {
    /**
     * Process-wide static slots that stay null until something assigns them.
     */
    public static ColorTheme colorTheme;
    public static ColorScheme colorScheme;
    public static Shapes shapeCache;
    public static ImageVector firstIconCache;
    public static ImageVector secondIconCache;
    /**
     * Set by fileDownloadIcon on its first call and returned as-is on later calls, so the vector
     * is built once per process.
     */
    public static ImageVector fileDownloadIconCache;
    public static ImageVector fourthIconCache;
    public static ImageVector fifthIconCache;
    public static ImageVector sixthIconCache;
    // The AutoMirrored ArrowBack icon, built once by ContentSlots.
    public static vector.VectorImage arrowBackIcon;

    /**
     * Puts high in the upper 32 bits and low in the lower 32. Masking low first stops a negative
     * value from sign-extending over the high half; for example, (3, -1) packs to
     * 0x00000003FFFFFFFF.
     */
    public static final long toPackedLong(int high, int low) {
        return (low & 4294967295L) | ((long) high << 32);
    }

    /**
     * Treats size as width in the high half and height in the low half, and clamps each into the
     * matching min/max of the packed constraints. For example, a size of 500x20 under width 0..300
     * and height 40..80 becomes 300x40.
     */
    public static final long coerceRangeIn(long constraints, long size) {
        return toPackedLong(RangesKt.coerceIn((int) (size >> 32), ConstraintsAccessor.minWidth(constraints), ConstraintsAccessor.maxWidth(constraints)),
                RangesKt.coerceIn((int) (size & 4294967295L), ConstraintsAccessor.minHeight(constraints), ConstraintsAccessor.maxHeight(constraints)));
    }

    /**
     * Selects a whole word only when the offset sits inside one. Empty text, or an offset whose
     * word index matches neither neighbour, falls through to textNavigator.fallbackSelection.
     */
    public static final TextSelection selectWordAt(TextNavigator textNavigator, int offset) {
        TextLayout textLayout = textNavigator.text;
        // Empty text skips the word lookup entirely, so wordIndexAt is never asked about offset 0
        // of an empty string.
        if (textLayout.text.text.length() != 0) {
            int wordIndex = textNavigator.wordIndexAt(offset);
            // The offset - 1 probe is guarded by offset != 0 and the offset + 1 probe by offset !=
            // length, so neither probe reads outside the text. A match on either side is enough.
            if (offset != 0 && wordIndex == textNavigator.wordIndexAt(offset - 1)
                    || offset != textLayout.text.text.length() && wordIndex == textNavigator.wordIndexAt(offset + 1)) {
                return textNavigator.wordAt(offset);
            }
        }
        return textNavigator.fallbackSelection(offset);
    }

    /**
     * Two-level lookup. First the caller's own cache is tried, then the shared
     * TextLayoutCache.latest, and only when both differ is a new cache built. A match needs the
     * same layoutDirection and fontResolver by identity, an equal style, and an exactly equal
     * density float.
     */
    public static TextLayoutCache resolveTextCache(TextLayoutCache textLayoutCache, LayoutDirection layoutDirection, TextStyleDefaults textStyleDefaults, Density density, FontResolver fontResolver) {
        if (textLayoutCache != null && layoutDirection == textLayoutCache.layoutDirection && Intrinsics.areEqual(textStyleDefaults, textLayoutCache.style)
                && density.density() == textLayoutCache.densityValues.density && fontResolver == textLayoutCache.fontResolver) {
            return textLayoutCache;
        }
        // TextLayoutCache.latest is shared by every caller, so callers holding different caches
        // can still reuse one another's last result.
        TextLayoutCache latest = TextLayoutCache.latest;
        if (latest != null && layoutDirection == latest.layoutDirection && Intrinsics.areEqual(textStyleDefaults, latest.style)
                && density.density() == latest.densityValues.density && fontResolver == latest.fontResolver) {
            return latest;
        }
        // The style is resolved against the layout direction once here, so the stored cache holds
        // the resolved style rather than the caller's raw defaults.
        TextStyleDefaults resolvedStyle = CommonHelpers.resolveStyle(textStyleDefaults, layoutDirection);
        float densityValue = density.density();
        float fontScale = density.getFontScale();
        DensityValues densityValues = new DensityValues(densityValue, fontScale);
        return TextLayoutCache.latest = new TextLayoutCache(layoutDirection, resolvedStyle, densityValues, fontResolver);
    }

    /**
     * Returns false when the controller has no field state or the state has no layout coordinates
     * yet. Otherwise it tests the handle position against the visible bounds of the field.
     */
    public static final boolean isTouchInside(SelectionController controller, boolean isStartHandle) {
        FieldState state = controller.state;
        boolean inside = false;
        if (state != null) {
            LayoutCoordinates coordinates = state.layoutCoordinates();
            if (coordinates != null) {
                Bounds bounds = CommonHelpers.visibleBounds(coordinates);
                long position = controller.handlePosition(isStartHandle);
                float x = OffsetValues.x(position);
                // Both comparisons are inclusive, so a handle exactly on an edge of the visible
                // bounds still counts as inside.
                if (bounds.left <= x && x <= bounds.right) {
                    float y = OffsetValues.y(position);
                    if (bounds.top <= y && y <= bounds.bottom) {
                        inside = true;
                    }
                }
            }
        }
        return inside;
    }

    /**
     * Never returns normally. Callers such as createConstraints rely on that and do not follow the
     * call with their own return.
     */
    public static final void throwIllegalArgument(String str) {
        throw new IllegalArgumentException(str);
    }

    /**
     * Units of any other type add no span, so the text keeps whatever size it already had in that
     * range.
     */
    public static final void applyFontSize(Spannable spannable, long fontSize, Density density, int start, int end) {
        long typeBits = TextUnitUtils.typeBits(fontSize);

        // Sp sizes become absolute pixel sizes, em sizes relative ones.
        if (TextUnitTypes.isType(typeBits, TextUnits.SP)) {
            float pixels = density.toPx(fontSize);
            // Exclusive at both ends, so the span does not grow when text is
            // inserted at either end of start..end.
            spannable.setSpan(new AbsoluteSizeSpan(MathKt.roundToInt(pixels), false), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else if (TextUnitTypes.isType(typeBits, TextUnits.EM)) {
            spannable.setSpan(new RelativeSizeSpan(TextUnitUtils.value(fontSize)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * Builds a two-bit result. Bit 0 is set when buttonColors.start compares greater than or equal
     * to ButtonColors.Zero.start, and bit 1 is set when flags match 1. Both true gives 3, only the
     * first gives 1, only the second gives 2, and neither gives 0.
     */
    public static final int textDirectionOf(ButtonColors buttonColors, int flags) {
        ButtonColors zero = ButtonColors.Zero;
        boolean isRtl = Intrinsics.compare(buttonColors.start, zero.start) >= 0;
        boolean start = TextDecorationUtils.matches(flags, 1);
        if (start && isRtl) {
            return 3;
        }
        if (isRtl) {
            return 1;
        }
        return start ? 2 : 0;
    }

    /**
     * Default-argument entry point. Mask bit 2 replaces maxWidth with Integer.MAX_VALUE and mask
     * bit 8 does the same for maxHeight. Both minimums are always 0, so the result is loose
     * constraints bounded only by the maxima.
     */
    public static long constraintsOrDefault(int maxWidth, int maxHeight, int mask) {
        if ((mask & 2) != 0) {
            maxWidth = Integer.MAX_VALUE;
        }
        if ((mask & 8) != 0) {
            maxHeight = Integer.MAX_VALUE;
        }
        return createConstraints(0, maxWidth, 0, maxHeight);
    }

    /**
     * Arguments are used as size, offset and byteCount, as the exception message names them. Valid
     * input has offset and byteCount non-negative and offset + byteCount no larger than size.
     */
    public static final void checkBounds(long size, long offset, long byteCount) {
        // OR-ing offset and byteCount is negative if either one is, so one comparison rejects
        // both. Testing size - offset < byteCount instead of offset + byteCount > size avoids long
        // overflow for very large counts.
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }

    /**
     * Bounds are checked before ordering, so (-1, 2, 5) and (3, 9, 5) throw
     * IndexOutOfBoundsException while (3, 2, 5) throws IllegalArgumentException. fromIndex ==
     * toIndex is accepted as an empty range.
     */
    public static final void checkRange(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException(LogFormatter.formatRange(fromIndex, toIndex, "fromIndex: ", " > toIndex: "));
        }
    }

    /**
     * Frame layout: a start byte, command, subCommand, payload length as big-endian 16 bits at
     * indices 3 and 4, payload space from index 5, and one trailing checksum byte. A 3-byte
     * payload gives a 9-byte packet whose checksum is summed over indices 1..7 and stored at index
     * 8.
     */
    public static byte[] buildPacket(byte command, byte subCommand, byte[] data) {
        int length = data.length;
        byte[] packet = new byte[length + 6];
        packet[0] = -18;
        packet[1] = command;
        packet[2] = subCommand;
        // The length is masked to two bytes, so payloads over 65535 bytes would record only the
        // low 16 bits of their size.
        packet[3] = (byte) ((length >> 8) & 255);
        packet[4] = (byte) (length & 255);
        ArraysKt.copyInto(data, packet, 5, 0, data.length);
        // The checksum covers everything after the start byte.
        packet[length + 5] = checksum(1, length + 4, packet);
        return packet;
    }

    /**
     * Resolves a text unit against baseSize. Em units are a plain multiple, so 1.5em with baseSize
     * 20 gives 30. Sp units normally use density.toPx, and any other unit type returns NaN.
     */
    public static final float convertTextUnitToPx(long textUnit, float baseSize, Density density) {
        long typeBits = TextUnitUtils.typeBits(textUnit);
        if (TextUnitTypes.isType(typeBits, TextUnits.SP)) {
            // Above a font scale of 1.05, sp sizes are scaled in proportion to baseSize measured
            // in sp rather than converted through density. The result then keeps the same ratio to
            // baseSize that the sp values have to each other.
            return density.getFontScale() > 1.05d ? (TextUnitUtils.value(textUnit) / TextUnitUtils.value(density.toSp(baseSize))) * baseSize : density.toPx(textUnit);
        } else if (TextUnitTypes.isType(typeBits, TextUnits.EM)) {
            return TextUnitUtils.value(textUnit) * baseSize;
        }
        // NaN reaches the caller unchanged, so callers must test for it before using the value as
        // a size.
        return Float.NaN;
    }

    // Packs min/max width and height into one long, giving more bits to the larger dimension.
    public static final long packConstraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        int heightValue;
        // An unbounded maximum contributes no size, so the minimum decides how many bits the
        // dimension needs. Width and height are sized the same way below.
        if (maxHeight == Integer.MAX_VALUE) {
            heightValue = minHeight;
        } else {
            heightValue = maxHeight;
        }
        int heightBits = bitsForSize(heightValue);
        int widthValue;
        if (maxWidth == Integer.MAX_VALUE) {
            widthValue = minWidth;
        } else {
            widthValue = maxWidth;
        }
        int widthBits = bitsForSize(widthValue);
        // The two variable fields together get 31 bits, because the 2-bit focus plus two pairs of
        // min/max fields fill 64. Any dimension marked 255 by bitsForSize always fails this test.
        if (heightBits + widthBits > 31) {
            throw new IllegalArgumentException(LogFormatter.formatMessage("Can't represent a width of ", widthValue, " and height of ", heightValue,
                    " in Constraints"));
        }
        int widthPlusOne = maxWidth + 1;
        // Maxima are stored plus one so that 0 can mean unbounded. When max is Integer.MAX_VALUE,
        // max + 1 wraps negative, max + 1 >> 31 is all ones, and the AND clears the result to 0.
        int storedMaxWidth = widthPlusOne & ~(widthPlusOne >> 31);
        int heightPlusOne = maxHeight + 1;
        int storedMaxHeight = heightPlusOne & ~(heightPlusOne >> 31);
        int focus = 0;
        // The focus code records the width field size: 13 bits gives 0, 15 gives 1, 16 gives 2, 18
        // gives 3. Height receives the remainder: 18, 16, 15 or 13 bits.
        if (widthBits != 13) {
            if (widthBits != 18) {
                if (widthBits != 15) {
                    if (widthBits == 16) {
                        focus = 2;
                    }
                } else {
                    focus = 1;
                }
            } else {
                focus = 3;
            }
        }
        // Shift is the extra width bits beyond 13: focus 0, 1, 2 and 3 give 0, 2, 3 and 5. The
        // minHeight field therefore starts at bit 15, 17, 18 or 20, and the maxHeight field at 46,
        // 48, 49 or 51.
        int shift = ((focus & 2) >> 1) * 3 + ((focus & 1) << 1);
        // Minimums are not masked, so they must fit their fields. createConstraints guarantees
        // this because min never exceeds a bounded max. For example, min 0, max width 100 and
        // unbounded height give focus 0 and the value 101 << 33.
        return (long) storedMaxWidth << 33 | (focus | (long) minWidth << 2) | (long) minHeight << (shift + 15) | (long) storedMaxHeight << (shift + 46);
    }

    /**
     * The limits sit two below a power of two, so a stored max + 1 still fits. A size under 8191
     * stores at most 8191, which is 2^13 - 1. Sizes of 262143 and above return 255, which no
     * caller can fit into 31 bits.
     */
    public static final int bitsForSize(int size) {
        if (size < 8191) {
            return 13;
        }
        if (size < 32767) {
            return 15;
        }
        if (size < 65535) {
            return 16;
        }
        return size < 262143 ? 18 : 255;
    }

    /**
     * Shifts or trims a range after the deleted span is removed from the text. For example, with
     * range 10..20: deleting 2..5 gives 7..17, deleting 12..15 gives 10..17, deleting 15..25 gives
     * 10..15, deleting 5..15 gives 5..10, and deleting 5..25 collapses it to 5..5.
     */
    public static final long subtractRange(long range, long deleted) {
        int start = PackedRange.start(range);
        int end = PackedRange.end(range);
        int removed;
        // Strict comparisons, so a range that only touches the deleted span at one end is treated
        // as not overlapping.
        if (PackedRange.start(deleted) < PackedRange.end(range) && PackedRange.start(range) < PackedRange.end(deleted)) {
            // The deletion covers the whole range, so the range collapses to the point where the
            // deletion started.
            if (PackedRange.start(deleted) <= PackedRange.start(range) && PackedRange.end(range) <= PackedRange.end(deleted)) {
                start = PackedRange.start(deleted);
                end = start;
            } else if (PackedRange.start(range) <= PackedRange.start(deleted) && PackedRange.end(deleted) <= PackedRange.end(range)) {
                // The deletion lies wholly inside the range, so only the end moves back by the
                // deleted length.
                removed = PackedRange.length(deleted);
                end -= removed;
            } else {
                // Partial overlap. If the deletion starts inside the range, the range is cut off
                // at the deletion start; otherwise the deletion began earlier, so start moves to
                // its start and end moves back by its length.
                int deletedStart = PackedRange.start(deleted);
                if (start >= PackedRange.end(deleted) || deletedStart > start) {
                    end = PackedRange.start(deleted);
                } else {
                    start = PackedRange.start(deleted);
                    removed = PackedRange.length(deleted);
                    end -= removed;
                }
            }
        } else if (end > PackedRange.start(deleted)) {
            // No overlap, and the range lies after the deletion, so both ends move back by the
            // deleted length. A range ending at or before the deletion start is left as it is.
            start -= PackedRange.length(deleted);
            removed = PackedRange.length(deleted);
            end -= removed;
        }
        // Rebuilt through rangeOf, which rejects a negative start or end.
        return rangeOf(start, end);
    }

    /**
     * Accepts index == size, which makes this the check for insertion positions; checkIndex
     * rejects that case.
     */
    public static final void checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(LogFormatter.formatRange(index, size, "index: ", ", size: "));
        }
    }

    /**
     * Performs no bounds checks, so offset + count must fit in each array or the loop throws
     * ArrayIndexOutOfBoundsException. A count of 0 always returns true.
     */
    public static final boolean regionEquals(int aOffset, int bOffset, int count, byte[] a, byte[] b) {
        for (int i = 0; i < count; i++) {
            if (a[aOffset + i] != b[bOffset + i]) {
                return false;
            }
        }
        return true;
    }

    public static final boolean isEqualInt(int first, int second) {
        return first == second;
    }

    public static final boolean isEqualIndex(int first, int second) {
        return first == second;
    }

    public static final void applyForegroundColor(Spannable spannable, long color, int start, int end) {
        // 16L stands for an unspecified color.
        if (color != 16L) {
            spannable.setSpan(new ForegroundColorSpan(GraphicsUtils.toArgb(color)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * The result depends only on the key code; the action, modifiers and repeat count are ignored.
     */
    public static final long keyEventToKey(KeyEvent keyEvent) {
        return PointerUtils.keyFromCode(keyEvent.getKeyCode());
    }

    /**
     * Requires 0 <= index < size, so every index throws when size is 0.
     */
    public static final void checkIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(LogFormatter.formatRange(index, size, "index: ", ", size: "));
        }
    }

    /**
     * Stores start in the high 32 bits and end in the low 32 bits. Start greater than end is
     * accepted, so reversed ranges can be represented; only negative values are refused.
     */
    public static final long rangeOf(int start, int end) {
        if (start < 0) {
            String message = "start cannot be negative. [start: " + start + ", end: " + end + "]";
            throw new IllegalArgumentException(message);
        }
        if (end < 0) {
            String message = "end cannot be negative. [start: " + start + ", end: " + end + "]";
            throw new IllegalArgumentException(message);
        }
        return end & 0xffffffffL | (long) start << 32;
    }

    /**
     * Clamps both ends into 0..length independently. For example, (3, 9) with length 5 becomes (3,
     * 5), and (-2, 4) becomes (0, 4).
     */
    public static final long clampPackedRange(int length, long range) {
        int start = (int) (range >> 32);
        int clampedStart = RangesKt.coerceIn(start, 0, length);
        int end = (int) (0xffffffffL & range);
        int clampedEnd = RangesKt.coerceIn(end, 0, length);
        // The original long is returned when nothing moved, so callers can compare by value to
        // tell whether clamping happened.
        if (clampedStart == start && clampedEnd == end) {
            return range;
        }
        return rangeOf(clampedStart, clampedEnd);
    }

    /**
     * Splits packed into its high and low halves and passes them, high first, to
     * PointerUtils.packIntPair.
     */
    public static final long repackIntPair(long packed) {
        return PointerUtils.packIntPair((int) (packed >> 32), (int) (packed & 4294967295L));
    }

    /**
     * Top-level screen. It remembers a NavController that survives recreation, reads the current
     * destination's route, combines four busy flows into one flag, and hands the route, flag and
     * controller to a scaffold. The top slot shows DeviceStatusSection and the body shows
     * DeviceContent.
     */
    public static final void SessionPanel(FirmwareUpdateViewModel firmwareUpdateViewModel, Composer composer, int changed) {
        composer.startRestartGroup(1780310770);
        // Bit 2 of the mask marks the view model as changed and bit 1 as unchanged. The group is
        // skipped only when the parameter is unchanged, nothing forces recomposition and the
        // composer allows skipping.
        if ((((changed & 6) == 0 ? (composer.changed(firmwareUpdateViewModel) ? 4 : 2) | changed : changed) & 3) == 2 && composer.isSkipping()) {
            composer.skipCurrentGroup();
        } else {
            Navigator[] navigators = new Navigator[0];
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
            Object[] inputs = Arrays.copyOf(navigators, 0);
            NavControllerSaveLambda saverBase = NavControllerSaveLambda.INSTANCE;
            NavControllerRestoreLambda restoreLambda = new NavControllerRestoreLambda(context, 2);
            // The saver wraps NavControllerSaveLambda.INSTANCE with a context-bound restore lambda, so a
            // restored controller is rebuilt against the current context.
            Saver saver = new Saver(saverBase, restoreLambda, 6);
            boolean contextChanged = composer.changed(context);
            Object remembered = composer.rememberedValue();
            if (contextChanged || remembered == ComposerDefaults.EMPTY) {
                remembered = new NavControllerFactory(context, 5);
                composer.updateRememberedValue(remembered);
            }
            // Empty inputs mean the controller is never re-keyed. The factory lambda is remembered
            // per context and only runs when nothing can be restored.
            NavController navController = (NavController) CommonHelpers.rememberSaveable(inputs, saver, (Function0) remembered, composer, 0, 4);
            NavBackStackEntry backStackEntry = (NavBackStackEntry) RuntimeHelpers.collectAsStateWithLifecycle(navController.currentEntryFlow, null, null, composer, 48, 2).getValue();
            NavDestination destination;
            String navRoute;
            if (backStackEntry != null && (destination = backStackEntry.destination) != null) {
                navRoute = destination.route;
            } else {
                navRoute = null;
            }

            // The three routes are matched by exact string, so a new device screen must be added
            // to this list to get the same treatment. A null route matches none of them.
            boolean isDeviceRoute = Intrinsics.areEqual(navRoute, "reader") || Intrinsics.areEqual(navRoute, "config") || Intrinsics.areEqual(navRoute, "history");

            StateHolder upgrading = RuntimeHelpers.collectAsState(firmwareUpdateViewModel.upgradingState, composer);
            StateHolder polling = RuntimeHelpers.collectAsState(firmwareUpdateViewModel.pollingState, composer);
            boolean connecting = (ConnectionState) RuntimeHelpers.collectAsState(firmwareUpdateViewModel.connectionState, composer).getValue() == ConnectionState.CONNECTING;
            StateHolder busy = RuntimeHelpers.collectAsState(firmwareUpdateViewModel.busyState, composer);

            // True when any of the four sources reports activity. A ConnectionState of CONNECTING
            // counts the same as a busy flag.
            boolean anyBusy = (Boolean) upgrading.getValue() || (Boolean) polling.getValue() || connecting || (Boolean) busy.getValue();

            FillElement fillElement = SizeKt.FillWholeMaxSize;
            ScaffoldInsets insets = new ScaffoldInsets();
            // The flag integers tell the scaffold which arguments are static or defaulted. Adding,
            // removing or reordering scaffold arguments requires recomputing them.
            ScaffoldSurface.scaffold(fillElement, null, ComposableLambdas.composableLambda(-1471983603, new DeviceStatusSection(isDeviceRoute, navRoute, anyBusy, navController), composer), null, null, 0, 0L, 0L, insets,
                    ComposableLambdas.composableLambda(-414378237, new DeviceContent(navController, firmwareUpdateViewModel, 0), composer), composer, 805306758, 250);
        }
        // A null scope means nothing read here can invalidate the group. Otherwise the updater
        // keeps the view model and the original changed flags so the group can recompose on its
        // own.
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new ContentWrapper(firmwareUpdateViewModel, changed, 1);
        }
    }

    /**
     * Clamps each of inner's four bounds into outer's matching min..max, so the result always lies
     * within outer. For example, outer width 0..100 with inner width 50..200 gives 50..100.
     */
    public static final long constrainConstraints(long outer, long inner) {
        return createConstraints(RangesKt.coerceIn(ConstraintsAccessor.minWidth(inner), ConstraintsAccessor.minWidth(outer), ConstraintsAccessor.maxWidth(outer)),
                RangesKt.coerceIn(ConstraintsAccessor.maxWidth(inner), ConstraintsAccessor.minWidth(outer), ConstraintsAccessor.maxWidth(outer)),
                RangesKt.coerceIn(ConstraintsAccessor.minHeight(inner), ConstraintsAccessor.minHeight(outer), ConstraintsAccessor.maxHeight(outer)),
                RangesKt.coerceIn(ConstraintsAccessor.maxHeight(inner), ConstraintsAccessor.minHeight(outer), ConstraintsAccessor.maxHeight(outer)));
    }

    /**
     * Clamps a height into the constraints' min..max height.
     */
    public static final int constrainHeight(int height, long constraints) {
        return RangesKt.coerceIn(height, ConstraintsAccessor.minHeight(constraints), ConstraintsAccessor.maxHeight(constraints));
    }

    /**
     * Clamps a width into the constraints' min..max width.
     */
    public static final int constrainWidth(int width, long constraints) {
        return RangesKt.coerceIn(width, ConstraintsAccessor.minWidth(constraints), ConstraintsAccessor.maxWidth(constraints));
    }

    /**
     * Built once and cached in a static field, so every later call returns the same ImageVector
     * instance.
     */
    public static final ImageVector fileDownloadIcon() {
        ImageVector cached = fileDownloadIconCache;
        if (cached != null) {
            return cached;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.FileDownload", false);
        VectorFill fill = new VectorFill(Color.BLACK);
        PathBuilder path = new PathBuilder(1);
        // First subpath: a downward arrow. It traces (19,9), (15,9), (15,3), (9,3), (9,9), (5,9),
        // then runs to the tip at (12,16) and back up to (19,9).
        path.moveTo(19.0F, 9.0F);
        path.horizontalLineToRelative(-4.0F);
        path.verticalLineTo(3.0F);
        path.horizontalLineTo(9.0F);
        path.verticalLineToRelative(6.0F);
        path.horizontalLineTo(5.0F);
        path.lineToRelative(7.0F, 7.0F);
        path.lineToRelative(7.0F, -7.0F);
        path.close();
        // Second subpath: a bar from (5,18) to (19,20) under the arrow.
        path.moveTo(5.0F, 18.0F);
        path.verticalLineToRelative(2.0F);
        path.horizontalLineToRelative(14.0F);
        path.verticalLineToRelative(-2.0F);
        path.horizontalLineTo(5.0F);
        path.close();
        ImageVectorBuilder.addPath(builder, path.nodes, fill);
        // The assignment doubles as the return, so the cache and the caller get the same built
        // instance.
        return fileDownloadIconCache = builder.build();
    }

    /**
     * Maps KeyEvent.ACTION_DOWN (0) to 2 and ACTION_UP (1) to 1. Every other action, such as
     * ACTION_MULTIPLE, maps to 0.
     */
    public static final int keyEventType(KeyEvent event) {
        int action = event.getAction();
        int type;
        if (action != KeyEvent.ACTION_DOWN) {
            type = 1;
            if (action != KeyEvent.ACTION_UP) {
                type = 0;
            }
        } else {
            type = 2;
        }
        return type;
    }

    /**
     * The seven type codes are Java's punctuation categories: connector, dash, start, end, initial
     * quote, final quote and other.
     */
    public static boolean isPunctuation(int codePoint) {
        int type = Character.getType(codePoint);
        return type == Character.CONNECTOR_PUNCTUATION || type == Character.DASH_PUNCTUATION || type == Character.END_PUNCTUATION || type == Character.FINAL_QUOTE_PUNCTUATION || type == Character.INITIAL_QUOTE_PUNCTUATION || type == Character.OTHER_PUNCTUATION || type == Character.START_PUNCTUATION;
    }

    /**
     * Adds the offsets to both bounds of each dimension and floors the results at 0. For example,
     * width 10..100 with horizontal -20 becomes 0..80.
     */
    public static final long offsetConstraints(long constraints, int horizontal, int vertical) {
        int minWidth = ConstraintsAccessor.minWidth(constraints) + horizontal;
        if (minWidth < 0) {
            minWidth = 0;
        }
        int maxWidth = ConstraintsAccessor.maxWidth(constraints);
        // An unbounded maximum stays Integer.MAX_VALUE instead of having the offset added, which
        // would overflow it.
        if (maxWidth != Integer.MAX_VALUE) {
            maxWidth += horizontal;
            if (maxWidth < 0) {
                maxWidth = 0;
            }
        }
        int minHeight = ConstraintsAccessor.minHeight(constraints) + vertical;
        if (minHeight < 0) {
            minHeight = 0;
        }
        int maxHeight = ConstraintsAccessor.maxHeight(constraints);
        if (maxHeight != Integer.MAX_VALUE) {
            int shifted = maxHeight + vertical;
            maxHeight = shifted >= 0 ? shifted : 0;
        }
        return createConstraints(minWidth, maxWidth, minHeight, maxHeight);
    }

    /**
     * Default-argument entry point: mask bit 1 zeroes the horizontal offset and mask bit 2 zeroes
     * the vertical one.
     */
    public static long offsetConstraintsDefault(long constraints, int horizontal, int vertical, int mask) {
        return offsetConstraints(constraints, (mask & 1) != 0 ? 0 : horizontal, (mask & 2) != 0 ? 0 : vertical);
    }

    /**
     * Decodes one tag reply into an EpcRecord, or null when params is empty or shorter than the
     * declared data. params[0] is the data length, and the header size depends on the reply type.
     */
    public static EpcRecord parseTagRecord(byte type, byte[] params, boolean withExtra) {
        if (params.length == 0) {
            return null;
        }
        // The length byte is read unsigned, so data can be up to 255 bytes long.
        int dataLength = params[0] & 0xff;
        int headerLength = 4;
        // Types 1 to 4 carry an extra byte before the two PC bytes, which makes their header 4
        // bytes long; all other types use 3.
        boolean hasRssi = type == 2 || type == 1 || type == 3 || type == 4;
        if (!hasRssi) {
            headerLength = 3;
        }
        int length = params.length;
        int dataEnd = dataLength + headerLength;
        // For example, type 1 with params [2, r, pcH, pcL, d0, d1] gives dataEnd 6, which equals
        // the length, so data is params[4..6). One byte fewer returns null.
        if (length < dataEnd) {
            return null;
        }
        byte pcHigh;
        byte pcLow;
        byte[] data;
        int rssi;
        if (hasRssi) {
            // Read from a Java byte, so the value is already signed in -128..127.
            int rawRssi = params[1];
            rssi = rawRssi > 127 ? rawRssi - 256 : rawRssi;
            pcHigh = params[2];
            pcLow = params[3];
            data = ArraysKt.copyOfRange(params, headerLength, dataEnd);
        } else {
            pcHigh = params[1];
            pcLow = params[2];
            data = ArraysKt.copyOfRange(params, headerLength, dataEnd);
            rssi = 0;
        }
        String epc;
        String extra;
        if (withExtra) {
            // An optional 12-byte block directly after the data is hex-encoded into extra when the
            // array is long enough to hold it.
            int extraEnd = dataEnd + 12;
            if (params.length < extraEnd) {
                // Without the trailing block, type 3 treats its data as the extra part and leaves
                // epc empty. All other types put the data in epc.
                if (type == 3) {
                    extra = CommonHelpers.toHex(data);
                    epc = "";
                } else {
                    epc = CommonHelpers.toHex(data);
                    extra = "";
                }
            } else {
                epc = CommonHelpers.toHex(data);
                extra = CommonHelpers.toHex(ArraysKt.copyOfRange(params, dataEnd, extraEnd));
            }
        } else {
            epc = CommonHelpers.toHex(data);
            int extraEnd = dataEnd + 12;
            if (params.length < extraEnd) {
                extra = "";
            } else {
                extra = CommonHelpers.toHex(ArraysKt.copyOfRange(params, dataEnd, extraEnd));
            }
        }
        // The displayed identifier prefers extra and falls back to epc when extra is empty.
        String displayId = extra.length() == 0 ? epc : extra;
        String pc = CommonHelpers.toHex(new byte[]{pcHigh, pcLow});
        return new EpcRecord(displayId, rssi, epc, pc, extra);
    }

    // Projects the point onto the segment start..end; out receives the projection and, at index dims, its parameter.
    public static double projectOntoSegment(double[] start, double[] end, double[] point, double[] out, int dims) {
        int index = 0;
        // out must hold dims + 1 values: the projected point in the first dims slots, then the
        // segment parameter at out[dims].
        for (int i = 0; i < dims; i++) {
            out[i] = end[i] - start[i];
        }
        double distanceSquared = 0.0;
        double lengthSquared = 0.0;
        for (int i = 0; i < dims; i++) {
            double component = out[i];
            lengthSquared += component * component;
        }
        double t;
        // A zero-length segment skips the division, so t stays 0 and the projection is start
        // itself. For example, start = end = (2,2) and point (5,6) give out (2,2,0) and a return
        // value of 25.
        if (lengthSquared != 0.0) {
            double dot = 0.0;
            for (int i = 0; i < dims; i++) {
                double component = out[i];
                dot = TextFormatter.multiplyAdd(point[i], start[i], component, dot);
            }
            t = dot / lengthSquared;
        } else {
            t = 0.0;
        }
        // Clamping t to 0..1 keeps the projection on the segment, so points beyond either end snap
        // to that endpoint.
        if (t < 0.0) {
            t = 0.0;
        } else if (t > 1.0) {
            t = 1.0;
        }
        for (int i = 0; i < dims; i++) {
            double origin = start[i];
            out[i] = out[i] * t + origin;
        }
        // The parameter is stored after the coordinates, so callers can tell how far along the
        // segment the projection landed.
        out[dims] = t;
        for (; index < dims; index++) {
            double difference = point[index] - out[index];
            distanceSquared += difference * difference;
        }
        // Returns the squared distance and never takes a square root, so callers comparing
        // distances avoid sqrt.
        return distanceSquared;
    }

    /**
     * Emits a full-width centered box with one child: a modifier chain clipped to
     * CornerShapes.circle and drawn with AppColors.divider. It has no parameters, so only the
     * changed flags decide whether it can skip.
     */
    public static final void DragHandle(int changed, Composer composer) {
        composer.startRestartGroup(1822966978);
        // With no parameters, any non-zero flag, such as a forced recomposition, prevents
        // skipping.
        if (changed == 0 && composer.isSkipping()) {
            composer.skipCurrentGroup();
        } else {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier fullWidth = SizeKt.fillMaxWidth(companion, 1.0F);
            BoxMeasurePolicy boxPolicy = BoxHelper.measurePolicy(Alignment.CENTER, false);
            int keyHash = composer.compoundKeyHash;
            LocalValueMap locals = composer.currentLocals();
            Modifier materialized = ModifierMaterializer.materialize(composer, fullWidth);
            LayoutNodeFactory factory = LayoutNodeSetters.CONSTRUCTOR;
            // The node is created only while inserting and reused otherwise. The setters below
            // must run in this order, inside startReusableNode and end(true).
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            RuntimeHelpers.update(composer, LayoutNodeSetters.SET_MEASURE_POLICY, boxPolicy);
            RuntimeHelpers.update(composer, LayoutNodeSetters.SET_LOCALS, locals);
            NodeSetter setKeyHash = LayoutNodeSetters.SET_KEY_HASH;
            // The key hash is written only on insertion or when the remembered hash differs, so
            // unchanged recompositions do not rewrite it.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                StringFormatter.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            RuntimeHelpers.update(composer, LayoutNodeSetters.SET_MODIFIER, materialized);
            // The child is composed between the node setters and end(true), which makes it the
            // sole child of this box.
            BoxHelper.box(BackgroundKt.background(PointerUtils.clip(SizeKt.size(companion, 44, 4),
                    CornerShapes.circle()), AppColors.divider, GraphicsUtils.RECTANGLE_SHAPE), composer, 0);
            composer.end(true);
        }
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new SimpleWrapper(changed, 0);
        }
    }

    /**
     * Validates before packing: max below min in either dimension, or a negative minimum, throws
     * IllegalArgumentException. For example, (0, 100, 0, Integer.MAX_VALUE) is accepted and packed
     * with height unbounded.
     */
    public static final long createConstraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        if (maxWidth < minWidth) {
            throwIllegalArgument("maxWidth(" + maxWidth + ") must be >= than minWidth(" + minWidth + ")");
        }
        if (maxHeight < minHeight) {
            throwIllegalArgument("maxHeight(" + maxHeight + ") must be >= than minHeight(" + minHeight + ")");
        }
        if (minWidth < 0 || minHeight < 0) {
            throwIllegalArgument("minWidth(" + minWidth + ") and minHeight(" + minHeight + ") must be >= 0");
        }
        return packConstraints(minWidth, maxWidth, minHeight, maxHeight);
    }

    /**
     * Hosts content in a separate view-backed composition. The ViewHost is remembered against the
     * current view and density and wired to this composition as parent. It is disposed when it
     * leaves composition and updated after each composition with the latest dismiss callback, spec
     * and layout direction.
     */
    public static final void PopupHost(Function0 onDismiss, ViewContentSpec spec, ComposableLambdaImpl content, Composer composer, int changed) {
        composer.startRestartGroup(-2032877254);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(onDismiss) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedValue(spec) ? 32 : 16;
        }
        int allDirty = (changed & 0x180) == 0 ? dirty | (composer.changed(content) ? 256 : 128) : dirty;
        // 146 is 2 + 16 + 128, meaning all three parameters are reported unchanged. The extra bit
        // 0 in the 0x93 mask blocks skipping when recomposition is forced.
        if ((allDirty & 0x93) == 146 && composer.isSkipping()) {
            composer.skipCurrentGroup();
        } else {
            View view = (View) composer.consume(AndroidCompositionLocals_androidKt.LocalView);
            Density density = (Density) composer.consume(CompositionLocals.DENSITY);
            LayoutDirection layoutDirection = (LayoutDirection) composer.consume(CompositionLocals.LAYOUT_DIRECTION);
            CompositionContext parentContext = RuntimeHelpers.rememberCompositionContext(composer);
            ObservableState currentContent = RuntimeHelpers.rememberUpdatedState(content, composer);
            // A random UUID saved across recreation, so the host keeps the same identity after
            // state restoration.
            UUID popupId = (UUID) CommonHelpers.rememberSaveable(new Object[0], null, UuidKeys.GENERATOR, composer, 3072, 6);
            boolean viewChanged = composer.changedValue(view) | composer.changedValue(density);
            Object remembered = composer.rememberedValue();
            EmptySlotMarker empty = ComposerDefaults.EMPTY;
            // Only view or density changes rebuild the host. Layout direction, spec and onDismiss
            // changes reach the existing host through the update action instead.
            if (viewChanged || remembered == empty) {
                ViewHost newHost = new ViewHost(onDismiss, spec, view, layoutDirection, density, popupId);
                remembered = newHost;
                ComposableCallback callback = new ComposableCallback(currentContent, 2);
                ComposableLambdaImpl wrappedContent = new ComposableLambdaImpl(callback, true, 488261145);
                ComposeRoot root = newHost.root;
                // The parent context must be set before createComposition so the popup content
                // inherits this composition's locals. The content goes through the rememberUpdated
                // state, so new content appears without rebuilding the host.
                root.setParentCompositionContext(parentContext);
                root.contentState.setValue(wrappedContent);
                root.contentSet = true;
                root.createComposition();
                composer.updateRememberedValue(remembered);
            }
            ViewHost host = (ViewHost) remembered;
            boolean hostChanged = composer.changed(host);
            Object disposeEffect = composer.rememberedValue();
            if (hostChanged || disposeEffect == empty) {
                disposeEffect = new ViewCallback(host, 0);
                composer.updateRememberedValue(disposeEffect);
            }
            // The dispose callback is keyed on the host, so a rebuilt host tears down the old one
            // before the new one takes over.
            RuntimeHelpers.DisposableEffect(host, (Function1) disposeEffect, composer);
            // (allDirty & 0xe) == 4 means onDismiss changed and (allDirty & 0x70) == 32 means spec
            // changed. Either one, a new host or a new layout direction rebuilds the update
            // action.
            boolean updateChanged = composer.changed(host) | (allDirty & 0xe) == 4 | (allDirty & 0x70) == 32 | composer.changedValue(layoutDirection);
            Object updateAction = composer.rememberedValue();
            if (updateChanged || updateAction == empty) {
                updateAction = new PopupUpdateAction(host, onDismiss, spec, layoutDirection, 2);
                composer.updateRememberedValue(updateAction);
            }
            // Runs as a side effect, after the composition succeeds, so the host never sees values
            // from a composition that was discarded.
            RuntimeHelpers.SideEffect((Function0) updateAction, composer);
        }
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new ContentRecomposer(onDismiss, spec, content, changed, 4);
        }
    }

    /**
     * Full-width outlined card with 12-unit corners, a 1-unit border and zero elevation. Its body
     * is TitledOptionContent built from title, option and onClick.
     */
    public static final void OptionCard(String title, LabelSource option, Function0 onClick, Function0 extraAction, Composer composer, int changed) {
        composer.startRestartGroup(-1696782151);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedValue(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(option) ? 32 : 16;
        }
        // Only title, option and onClick are folded into the mask; the skip test requires all
        // three to be reported unchanged.
        if ((((changed & 0x180) == 0 ? dirty | (composer.changed(onClick) ? 256 : 128) : dirty) & 0x93) == 146 && composer.isSkipping()) {
            composer.skipCurrentGroup();
        } else {
            Modifier fullWidth = SizeKt.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F);
            RoundedCorners shape = CornerShapes.rounded(12);
            CardColorSet colors = SurfaceComponents.colors(AppColors.CardBackground, composer, 6);
            BorderStroke border = BorderLines.of(1, AppColors.divider);
            SurfaceComponents.card(fullWidth, shape, colors, SurfaceComponents.elevation(0, 62), border,
                    ComposableLambdas.composableLambda(-1395191801, new OptionCardBody(title, option, onClick, 5), composer), composer, 221190, 0);
        }
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new TitledOptionContent(title, option, onClick, extraAction, changed);
        }
    }

    /**
     * Alert dialog for one history session. It keeps a record list in remembered state, starting
     * empty, and launches a load effect keyed on the session id. The dialog body then renders the
     * session and whatever records have been stored so far.
     */
    public static final void SessionDetailDialog(FirmwareUpdateViewModel viewModel, HistorySession session, Function0 onDismiss, Composer composer, int changed) {
        composer.startRestartGroup(-1306335246);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(viewModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedValue(session) ? 32 : 16;
        }
        int allDirty = (changed & 0x180) == 0 ? dirty | (composer.changed(onDismiss) ? 256 : 128) : dirty;
        if ((allDirty & 0x93) == 146 && composer.isSkipping()) {
            composer.skipCurrentGroup();
        } else {
            composer.startReplaceGroup(1849434622);
            Object remembered = composer.rememberedValue();
            EmptySlotMarker empty = ComposerDefaults.EMPTY;
            // Created only on first composition, so the list survives recompositions and is reset
            // only when the dialog leaves composition.
            if (remembered == empty) {
                remembered = RuntimeHelpers.mutableStateOf(CollectionsKt.emptyList(), EmptySlotMarker.STRUCTURAL_POLICY);
                composer.updateRememberedValue(remembered);
            }
            ObservableState records = (ObservableState) remembered;
            composer.end(false);
            Long sessionId = session.id;
            composer.startReplaceGroup(-1746271574);
            // The effect object is rebuilt when the session or the view model changes, so it
            // always captures the current pair.
            boolean effectChanged = (allDirty & 0x70) == 32 | composer.changed(viewModel);
            Object effect = composer.rememberedValue();
            if (effectChanged || effect == empty) {
                effect = new SessionEffect(viewModel, session, records, null);
                composer.updateRememberedValue(effect);
            }
            Function2 loadRecords = (Function2) effect;
            composer.end(false);
            // Keyed on the session id, not the session object, so the effect restarts only when a
            // different session is shown.
            RuntimeHelpers.LaunchedEffect(composer, loadRecords, sessionId);
            long containerColor = Color.WHITE;
            RoundedCorners shape = CornerShapes.rounded(16);
            // allDirty >> 6 & 0xe moves onDismiss's change bits into the slot of the dialog's
            // first argument; the constant part supplies fixed bits for the remaining arguments.
            SurfaceComponents.alertDialog(onDismiss, ComposableLambdas.composableLambda(-154285398, new ActionLambda(onDismiss, 0), composer), null, null, null,
                    ComposableLambdas.composableLambda(-131084506, new ConfirmDialogContent(session, 0), composer),
                    ComposableLambdas.composableLambda(948457541, new ConfirmDialogContent(records, 1), composer), shape, containerColor, 0L, 0L,
                    0L, 0.0F, null, composer, allDirty >> 6 & 0xe | 0x61b0030, 0);
        }
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new ScreenWrapper(viewModel, session, onDismiss, changed);
        }
    }

    /**
     * History list screen. It collects the session list and loading flag, keeps the selected
     * session in remembered state shared with the list content, and overlays SessionDetailDialog
     * while a session is selected.
     */
    public static final void HistoryScreen(FirmwareUpdateViewModel viewModel, Function0 onNavigateBack, Function0 onSessionSelected, Composer composer, int changed) {
        composer.startRestartGroup(-1839392707);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(viewModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(onNavigateBack) ? 32 : 16;
        }
        int allDirty = (changed & 0x180) == 0 ? dirty | (composer.changed(onSessionSelected) ? 256 : 128) : dirty;
        if ((allDirty & 0x93) == 146 && composer.isSkipping()) {
            composer.skipCurrentGroup();
        } else {
            ObservableState sessions = RuntimeHelpers.collectAsState(viewModel.historySessions, composer);
            ObservableState historyLoading = RuntimeHelpers.collectAsState(viewModel.historyLoading, composer);
            composer.startReplaceGroup(1849434622);
            Object remembered = composer.rememberedValue();
            EmptySlotMarker empty = ComposerDefaults.EMPTY;
            if (remembered == empty) {
                remembered = RuntimeHelpers.mutableStateOf(null, EmptySlotMarker.STRUCTURAL_POLICY);
                composer.updateRememberedValue(remembered);
            }
            ObservableState selectedSession = (ObservableState) remembered;
            composer.end(false);
            ScaffoldSurface.scaffold(null, ComposableLambdas.composableLambda(2108346617, new ActionLambda(onNavigateBack, 2), composer), null, null, null, 0, AppColors.CardBackground, 0L, null,
                    ComposableLambdas.composableLambda(-270145202, new SessionItemsContent(sessions, historyLoading, selectedSession, viewModel, onSessionSelected), composer), composer, 805306416, 445);
            // The value is read twice; the non-null check covers the first read and checkNotNull
            // asserts the second.
            if ((HistorySession) selectedSession.getValue() != null) {
                HistorySession value = (HistorySession) selectedSession.getValue();
                Intrinsics.checkNotNull(value);
                composer.startReplaceGroup(5004770);
                Object dismiss = composer.rememberedValue();
                // Remembered once, with no keys, because it only refers to the selectedSession
                // state holder, which never changes for this composition.
                if (dismiss == empty) {
                    dismiss = new StateAction(selectedSession, 11);
                    composer.updateRememberedValue(dismiss);
                }
                Function0 onDismiss = (Function0) dismiss;
                composer.end(false);
                // Passes the view model's own change bits through. 0x180 marks onDismiss as
                // needing no comparison, because bit 7 of it also satisfies the dialog's skip
                // test.
                SessionDetailDialog(viewModel, value, onDismiss, composer, allDirty & 0xe | 0x180);
            }
        }
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new SessionScreenUpdater(viewModel, onNavigateBack, onSessionSelected, changed, 1);
        }
    }

    /**
     * Clickable session card. The border turns from divider to accent when selected, the date
     * string is cached per timestamp, and the body is SessionItemContent with the select and
     * delete callbacks.
     */
    public static final void SessionItem(HistorySession session, boolean selected, Function0 onSelect, Function0 onDelete, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(-843164096);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedValue(session) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedFlag(selected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(onSelect) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(onDelete) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(onClick) ? 16384 : 8192;
        }
        // 9362 is 2 + 16 + 128 + 1024 + 8192, one unchanged marker for each of the five
        // parameters.
        if ((dirty & 0x2493) == 9362 && composer.isSkipping()) {
            composer.skipCurrentGroup();
        } else {
            composer.startReplaceGroup(1849434622);
            Object remembered = composer.rememberedValue();
            EmptySlotMarker empty = ComposerDefaults.EMPTY;
            if (remembered == empty) {
                // Created on first composition with the default locale at that moment. Later
                // locale changes do not rebuild it while the item stays in composition.
                remembered = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
                composer.updateRememberedValue(remembered);
            }
            DateFormat format = (SimpleDateFormat) remembered;
            composer.end(false);
            composer.startReplaceGroup(5004770);
            long timestamp = session.timestamp;
            // The formatted text is recomputed only when the timestamp changes, so formatting does
            // not run on every recomposition.
            boolean timestampChanged = composer.changedLong(timestamp);
            Object formatted = composer.rememberedValue();
            if (timestampChanged || formatted == empty) {
                formatted = format.format(new Date(timestamp));
                composer.updateRememberedValue(formatted);
            }
            String dateText = (String) formatted;
            composer.end(false);
            Modifier fullWidth = SizeKt.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F);
            float borderWidth = 1;
            // The border colour is chosen here, so selection changes the border but not the card's
            // container colour.
            long borderColor = selected ? AppColors.accent : AppColors.divider;
            float cornerRadius = 12;
            RoundedCorners shape = CornerShapes.rounded(cornerRadius);
            VectorFill borderFill = new VectorFill(borderColor);
            Modifier bordered = fullWidth.then(new BorderModifierNodeElement(borderWidth, borderFill, shape));
            composer.startReplaceGroup(5004770);
            // 16384 is onClick's changed marker; the wrapping ClickLambda is rebuilt only when
            // onClick itself changed.
            boolean clickChanged = (dirty & 0xe000) == 16384;
            Object click = composer.rememberedValue();
            if (clickChanged || click == empty) {
                click = new ClickLambda(onClick, 0);
                composer.updateRememberedValue(click);
            }
            Function0 onCardClick = (Function0) click;
            composer.end(false);
            SurfaceComponents.card(ClickableKt.clickable$default(bordered, false, null, onCardClick, 7), CornerShapes.rounded(cornerRadius), SurfaceComponents.colors(Color.WHITE, composer, 6),
                    SurfaceComponents.elevation(2, 62), null, ComposableLambdas.composableLambda(-1011150962, new SessionItemContent(onDelete, selected, onSelect, session, dateText), composer), composer, 196608, 16);
        }
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new SessionItemUpdater(session, selected, onSelect, onDelete, onClick, changed);
        }
    }

    /**
     * Modal sheet dismissed through onDismiss, with a white container. Its body is DeviceContent
     * built from the two action callbacks.
     */
    public static final void ActionSheet(Function0 onPrimary, Function0 onSecondary, Function0 onDismiss, Composer composer, int changed) {
        composer.startRestartGroup(411500109);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(onPrimary) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(onSecondary) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(onDismiss) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.isSkipping()) {
            composer.skipCurrentGroup();
        } else {
            // dirty >> 6 & 0xe forwards onDismiss's change bits into the sheet's first-argument
            // slot.
            ModalSheet.sheet(onDismiss, null, ModalSheet.rememberState(false, null, composer, 0, 3), 0.0F, null, Color.WHITE, 0L, 0.0F, 0L, null, null, null,
                    ComposableLambdas.composableLambda(-1008281904, new DeviceContent(onPrimary, onSecondary, 1), composer), composer, dirty >> 6 & 0xe | 0x30030000, 384, 3546);
        }
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new ScreenWrapper(onPrimary, onSecondary, onDismiss, changed, 0);
        }
    }

    /**
     * Full-size box with a background, holding a bottom-aligned, horizontally centred column
     * padded by window insets. The column holds one full-width card with 20-unit top corners,
     * square bottom corners and elevation 8, whose body is ScaffoldContent.
     */
    public static final void BottomPanel(Function0 onAction, Composer composer, int changed) {
        composer.startRestartGroup(-559818255);
        if ((((changed & 6) == 0 ? (composer.changed(onAction) ? 4 : 2) | changed : changed) & 3) == 2 && composer.isSkipping()) {
            composer.skipCurrentGroup();
        } else {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            FillElement fillElement = SizeKt.FillWholeMaxSize;
            Modifier background = BackgroundKt.background(fillElement, AppColors.CardBackground, GraphicsUtils.RECTANGLE_SHAPE);
            BoxMeasurePolicy boxPolicy = BoxHelper.measurePolicy(Alignment.TOP_START, false);
            int keyHash = composer.compoundKeyHash;
            LocalValueMap locals = composer.currentLocals();
            Modifier materialized = ModifierMaterializer.materialize(composer, background);
            LayoutNodeFactory factory = LayoutNodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = LayoutNodeSetters.SET_MEASURE_POLICY;
            RuntimeHelpers.update(composer, setMeasurePolicy, boxPolicy);
            NodeSetter setLocals = LayoutNodeSetters.SET_LOCALS;
            RuntimeHelpers.update(composer, setLocals, locals);
            NodeSetter setKeyHash = LayoutNodeSetters.SET_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                StringFormatter.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeSetter setModifier = LayoutNodeSetters.SET_MODIFIER;
            RuntimeHelpers.update(composer, setModifier, materialized);
            // fillElement, the same element that sizes the outer box, also sizes the column before
            // window padding is applied, so the column fills the box.
            Modifier columnModifier = InsetsPadding.windowPadding(fillElement);
            ColumnMeasurePolicy columnPolicy = ColumnHelper.measurePolicy(ArrangementHelpers.BOTTOM, Alignment.CENTER_HORIZONTALLY, composer, 6);
            int columnKeyHash = composer.compoundKeyHash;
            LocalValueMap columnLocals = composer.currentLocals();
            Modifier columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            RuntimeHelpers.update(composer, setMeasurePolicy, columnPolicy);
            RuntimeHelpers.update(composer, setLocals, columnLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                StringFormatter.applyCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            RuntimeHelpers.update(composer, setModifier, columnMaterialized);
            Modifier fullWidth = SizeKt.fillMaxWidth(companion, 1.0F);
            float zero = 0;
            Modifier padded = PaddingKt.padding$default(fullWidth, zero, 0.0F, 2);
            float topRadius = 20;
            // The corners are given as top-start, top-end, bottom-end and bottom-start, which
            // gives rounded top corners only.
            SurfaceComponents.card(padded, new RoundedCorners(new CornerSize(topRadius), new CornerSize(topRadius), new CornerSize(zero), new CornerSize(zero)), SurfaceComponents.colors(Color.WHITE, composer, 6),
                    SurfaceComponents.elevation(8, 62), null, ComposableLambdas.composableLambda(1677653315, new ScaffoldContent(onAction, 2), composer), composer, 196614, 16);
            // Two end(true) calls close the column node and then the box node, in reverse order of
            // opening. Each matches one startReusableNode above.
            composer.end(true);
            composer.end(true);
        }
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new ContentWrapper(onAction, changed, 0);
        }
    }

    /**
     * Draws one selection handle. Drag observer and offset provider are remembered per controller
     * and per start/end flag, and a pointer-input block feeding drag events to the observer is
     * attached through the modifier.
     */
    public static final void SelectionHandle(boolean isStartHandle, TextSelection direction, SelectionController controller, Composer composer, int changed) {
        composer.startRestartGroup(-1344558920);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedFlag(isStartHandle) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedValue(direction) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(controller) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.isSkipping()) {
            composer.skipCurrentGroup();
        } else {
            int startBits = dirty & 0xe;
            // startBits == 4 means isStartHandle changed, so the observer is rebuilt when either
            // the handle side or the controller changes.
            boolean observerChanged = startBits == 4 | composer.changedValue(controller);
            Object observer = composer.rememberedValue();
            EmptySlotMarker empty = ComposerDefaults.EMPTY;
            if (observerChanged || observer == empty) {
                observer = new HandleDragObserver(controller, isStartHandle);
                composer.updateRememberedValue(observer);
            }
            DragObserver dragObserver = (DragObserver) observer;
            boolean providerChanged = composer.changed(controller) | startBits == 4;
            Object provider = composer.rememberedValue();
            if (providerChanged || provider == empty) {
                provider = new HandleOffsetProvider(controller, isStartHandle);
                composer.updateRememberedValue(provider);
            }
            OffsetProvider offsetProvider = (OffsetProvider) provider;
            // Read from the controller's current value, so a collapsed selection can draw the
            // handle differently from a range.
            boolean collapsed = PackedRange.isCollapsed(controller.currentValue().selection);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            boolean dragChanged = composer.changed(dragObserver);
            Object pointerBlock = composer.rememberedValue();
            if (dragChanged || pointerBlock == empty) {
                pointerBlock = new DragPointerInputBlock(dragObserver, null);
                composer.updateRememberedValue(pointerBlock);
            }
            // dirty << 3 & 0x3f0 moves the isStartHandle and direction bits one slot up, matching
            // their positions as the second and third arguments.
            SelectionHandleKt.SelectionHandle(offsetProvider, isStartHandle, direction, collapsed, 0L, ModifierHelper.pointerInput(companion, dragObserver, (Function2) pointerBlock), composer, dirty << 3 & 0x3f0);
        }
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new HandleRecomposer(isStartHandle, direction, controller, changed);
        }
    }

    /**
     * Settings bottom sheet. It collects six view model flows and keeps the chosen file in
     * remembered state. It also builds a sheet state, a result launcher and a dismiss action, then
     * passes all of them, as state holders, to DeviceActions inside the sheet.
     */
    public static final void SettingsSheet(FirmwareUpdateViewModel viewModel, Function0 onDismiss, Composer composer, int changed) {
        composer.startRestartGroup(-185379423);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(viewModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(onDismiss) ? 32 : 16;
        }
        // 18 is 2 + 16, meaning both parameters are unchanged. The states are passed on unread, so
        // their emissions recompose the readers inside the sheet rather than this group.
        if ((dirty & 0x13) == 18 && composer.isSkipping()) {
            composer.skipCurrentGroup();
        } else {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
            ObservableState deviceBusy = RuntimeHelpers.collectAsState(viewModel.busyState, composer);
            ObservableState saving = RuntimeHelpers.collectAsState(viewModel.upgradingState, composer);
            ObservableState firmwareList = RuntimeHelpers.collectAsState(viewModel.firmwareListState, composer);
            ObservableState logs = RuntimeHelpers.collectAsState(viewModel.logsState, composer);
            ObservableState deviceInfo = RuntimeHelpers.collectAsState(viewModel.deviceInfoFlow, composer);
            ObservableState updateProgress = RuntimeHelpers.collectAsState(viewModel.percentState, composer);
            composer.startReplaceGroup(1849434622);
            Object remembered = composer.rememberedValue();
            EmptySlotMarker empty = ComposerDefaults.EMPTY;
            if (remembered == empty) {
                remembered = RuntimeHelpers.mutableStateOf(null, EmptySlotMarker.STRUCTURAL_POLICY);
                composer.updateRememberedValue(remembered);
            }
            ObservableState selectedFile = (ObservableState) remembered;
            composer.end(false);
            composer.startReplaceGroup(5004770);
            boolean savingChanged = composer.changedValue(saving);
            Object check = composer.rememberedValue();
            // The confirm check is rebuilt only when a different saving state object arrives, and
            // the sheet state always holds the current one.
            if (savingChanged || check == empty) {
                check = new SettingsValueHandler(saving, 3);
                composer.updateRememberedValue(check);
            }
            Function1 confirmValueChange = (Function1) check;
            composer.end(false);
            ModalSheetState sheetState = ModalSheet.rememberState(true, confirmValueChange, composer, 6, 0);
            ActivityResultContract contract = new ActivityResultContract(1);
            composer.startReplaceGroup(-1633490746);
            boolean contextChanged = composer.changed(context);
            Object callback = composer.rememberedValue();
            if (contextChanged || callback == empty) {
                callback = new FirmwareLoader(context, selectedFile);
                composer.updateRememberedValue(callback);
            }
            Function1 onResult = (Function1) callback;
            composer.end(false);
            // The result callback receives the context and the selectedFile state, so a returned
            // result can be stored where DeviceActions will read it.
            ManagedActivityResultLauncher launcher = ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, onResult, composer);
            composer.startReplaceGroup(-1746271574);
            // (dirty & 0x70) == 32 means onDismiss changed. The dismiss action also captures the
            // saving and deviceBusy states, so it is rebuilt when any of the three change.
            boolean dismissChanged = composer.changedValue(saving) | composer.changedValue(deviceBusy) | (dirty & 0x70) == 32;
            Object dismiss = composer.rememberedValue();
            if (dismissChanged || dismiss == empty) {
                dismiss = new DeviceActions(5, saving, deviceBusy, onDismiss);
                composer.updateRememberedValue(dismiss);
            }
            Function0 onSheetDismiss = (Function0) dismiss;
            composer.end(false);
            // The integer flags describe the sheet's arguments by position, so reordering or
            // adding arguments requires recomputing them.
            ModalSheet.sheet(onSheetDismiss, null, sheetState, 0.0F, null, Color.WHITE, AppColors.CardBackground, 0.0F, 0L, null, null, null,
                    ComposableLambdas.composableLambda(-183919964, new screens.DeviceActions(launcher, viewModel, context, saving, deviceBusy, updateProgress, selectedFile, deviceInfo, firmwareList, logs), composer), composer,
                    807075840, 384, 3482);
        }
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new app.rfid.ui.ContentWrapper(viewModel, onDismiss, changed, 1);
        }
    }

    /**
     * Single layout node using SingleChildPolicy with the given modifier; content is composed as
     * its children.
     */
    public static final void SimpleLayout(Modifier modifier, ComposableLambdaImpl content, Composer composer, int changed) {
        composer.startRestartGroup(-1177876616);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedValue(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(content) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.isSkipping()) {
            composer.skipCurrentGroup();
        } else {
            SingleChildPolicy policy = SingleChildPolicy.INSTANCE;
            int keyHash = composer.compoundKeyHash;
            LocalValueMap locals = composer.currentLocals();
            Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
            LayoutNodeFactory factory = LayoutNodeSetters.CONSTRUCTOR;
            // Only content's own change bits survive in the final flags. For example, a changed
            // content (dirty bits 32) gives 4 << 6 | 6, and contentFlags >> 6 & 0xe then hands 4
            // to the lambda.
            int contentFlags = (dirty << 3 & 0x70 | (dirty >> 3 & 0xe | 0x180)) << 6 & 0x380 | 6;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            RuntimeHelpers.update(composer, LayoutNodeSetters.SET_MEASURE_POLICY, policy);
            RuntimeHelpers.update(composer, LayoutNodeSetters.SET_LOCALS, locals);
            NodeSetter setKeyHash = LayoutNodeSetters.SET_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                StringFormatter.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            RuntimeHelpers.update(composer, LayoutNodeSetters.SET_MODIFIER, materialized);
            // Invoked between the node setters and end(true), so whatever content emits becomes
            // children of this node.
            content.invoke(composer, contentFlags >> 6 & 0xe);
            composer.end(true);
        }
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new LayoutRecomposer(modifier, content, changed, 1);
        }
    }

    /**
     * Returns the largest value the other dimension can hold once size has taken its bits. Each
     * result is two below a power of two, for example 262142 for 18 bits, so a stored max + 1
     * still fits. Sizes of 262143 and up throw.
     */
    public static final int maxAllowedForSize(int size) {
        int maxAllowed;
        if (size < 8191) {
            maxAllowed = 262142;
        } else if (size < 32767) {
            maxAllowed = 65534;
        } else if (size < 65535) {
            maxAllowed = 32766;
        } else {
            if (size >= 262143) {
                throw new IllegalArgumentException(TextFormatter.formatSize(size, "Can't represent a size of ", " in Constraints"));
            }
            maxAllowed = 8190;
        }
        return maxAllowed;
    }

    // The upper five bits carry the length in 16-bit words.
    public static PacketHeader headerForLength(int length) {
        // Bytes round up to words, and bit 2 is always set. For example, 5 bytes gives 3 words and
        // 3 << 3 | 4 = 28. Lengths up to 62 bytes fit; above that the byte cast drops the high
        // bits of the word count.
        byte high = (byte) ((length + 1) / 2 << 3 | 4);
        return new PacketHeader(high, (byte) 0);
    }

    // Sum of the bytes from..to inclusive, truncated to one byte.
    public static byte checksum(int from, int to, byte[] data) {
        // Each byte is added unsigned, so 0xFF adds 255. For example, 0x01 and 0xFF sum to 256,
        // which truncates to 0.
        int sum = 0;
        // from greater than to leaves the sum at 0, so an empty span yields a checksum of 0
        // without reading data.
        if (from <= to) {
            while (true) {
                sum += data[from] & 0xff;
                if (from == to) {
                    break;
                }
                from++;
            }
        }
        return (byte) (sum & 0xff);
    }
}
