/*
 * Checks accessor objects over XMLBeans schema types: RealGroupArrayAccessor and
 * KeybaseFieldAccessor insert or read by a kind number, and GroupArraySetter, GroupArrayRemover
 * and GroupArraySizer each act on an array picked by their own kind number. The tests pin which
 * number reaches which array, including a case where the same number reaches different arrays for
 * the setter and for the remover and sizer, and what each throws on bad arguments.
 */
package eldalix;

import static org.junit.Assert.*;

import app.xml.adapters.ArrayRemoverAdapter;
import app.xml.adapters.ArraySetterAdapter;
import javax.xml.namespace.QName;
import org.apache.xmlbeans.impl.xb.xsdschema.*;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.GroupImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.KeybaseImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RealGroupImpl;
import org.junit.Test;

public class EldalixTest {
    /**
     * The accessors take the Impl classes, which the factories return here.
     */
    static RealGroupImpl group() { return (RealGroupImpl) RealGroup.Factory.newInstance(); }

    static GroupImpl particles() { return (GroupImpl) ExplicitGroup.Factory.newInstance(); }

    static ExplicitGroup seq(String id) {
        ExplicitGroup g = ExplicitGroup.Factory.newInstance();
        g.setId(id);
        return g;
    }

    @Test public void sequencesAreInsertedSetCountedAndRemoved() {
        RealGroupImpl g = group();
        // Kind 2 inserts a new sequence at an index and kind 1 reads one back by index.
        RealGroupArrayAccessor insert = new RealGroupArrayAccessor(g, 2), read = new RealGroupArrayAccessor(g, 1);
        insert.apply(0);
        insert.apply(0);
        // Kind 9 reaches that same sequence array for the sizer, setter and remover.
        GroupArraySizer size = new GroupArraySizer(g, 9);
        assertEquals(2, size.get());
        new GroupArraySetter(g, 9).accept(1, seq("s"));
        assertEquals("s", ((ExplicitGroup) read.apply(1)).getId());
        new GroupArrayRemover(g, 9).accept(0);
        assertEquals(1, size.get());
        assertEquals("s", ((ExplicitGroup) read.apply(0)).getId());
    }

    @Test public void setterNumberingDiffersFromRemoverAndSizer() {
        GroupImpl g = particles();
        g.addNewGroup();
        g.addNewElement();
        GroupRef ref = GroupRef.Factory.newInstance();
        ref.setRef(new QName("urn:x", "r"));
        // With one group and one element present, setter kind 2 writes the group entry; remover
        // and sizer kind 2 then leave their array empty, while kind 4 still counts one entry until
        // kind 4 removes it.
        new GroupArraySetter(g, 2).accept(0, ref);
        assertEquals("r", g.getGroupArray(0).getRef().getLocalPart());
        new GroupArrayRemover(g, 2).accept(0);
        assertEquals(0, new GroupArraySizer(g, 2).get());
        assertEquals(1, new GroupArraySizer(g, 4).get());
        new GroupArrayRemover(g, 4).accept(0);
        assertEquals(0, new GroupArraySizer(g, 4).get());
    }

    @Test public void realGroupKindsReadWhatTheirInsertAdded() {
        RealGroupImpl g = group();
        // Each pair returns one object, so within each pair one kind adds an entry and the other
        // reads it back; sizers 0 and 1 then each count one entry.
        assertSame(new RealGroupArrayAccessor(g, 3).apply(0), new RealGroupArrayAccessor(g, 0).apply(0));
        assertSame(new RealGroupArrayAccessor(g, -1).apply(0), new RealGroupArrayAccessor(g, 4).apply(0));
        assertEquals(1, new GroupArraySizer(g, 0).get());
        assertEquals(1, new GroupArraySizer(g, 1).get());
    }

    @Test public void keybaseFieldsAreInsertedSetAndRemoved() {
        KeybaseImpl k = (KeybaseImpl) Keybase.Factory.newInstance();
        KeybaseFieldAccessor insert = new KeybaseFieldAccessor(k, 1), read = new KeybaseFieldAccessor(k, 0);
        insert.apply(0);
        Object second = insert.apply(1);
        FieldDocument.Field f = FieldDocument.Field.Factory.newInstance();
        f.setXpath("@id");
        // ArraySetterAdapter kind 4 and ArrayRemoverAdapter kind 5 both act on the keybase's field
        // array.
        new ArraySetterAdapter(k, 4).accept(0, f);
        assertEquals("@id", ((FieldDocument.Field) read.apply(0)).getXpath());
        new ArrayRemoverAdapter(k, 5).accept(0);
        // Removing index 0 shifts the second inserted field down to index 0.
        assertSame(second, read.apply(0));
        assertEquals(1, k.sizeOfFieldArray());
    }

    @Test public void badArgumentsFail() {
        GroupImpl g = particles();
        g.addNewAny();
        // Setter kind 4 on this group rejects an ExplicitGroup with a cast error, and remover kind
        // 3 throws on a null index; index 1 is past the single any entry, so nothing is removed.
        assertThrows(ClassCastException.class, () -> new GroupArraySetter(g, 4).accept(0, seq("x")));
        assertThrows(NullPointerException.class, () -> new GroupArrayRemover(g, 3).accept(null));
        assertThrows(IndexOutOfBoundsException.class, () -> new GroupArrayRemover(g, 3).accept(1));
        assertEquals(1, new GroupArraySizer(g, 3).get());
    }
}
