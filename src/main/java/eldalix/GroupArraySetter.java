/*
 * Wraps a GroupImpl and a fixed kind code as a two-argument callback that replaces the particle at
 * a position in one typed array: kind 0 all, 1 choice, 2 group reference, 3 local element, 4 any,
 * and any other value sequence.
 */
package eldalix;

import java.util.function.BiConsumer;

import org.apache.xmlbeans.impl.xb.xsdschema.All;
import org.apache.xmlbeans.impl.xb.xsdschema.AnyDocument;
import org.apache.xmlbeans.impl.xb.xsdschema.ExplicitGroup;
import org.apache.xmlbeans.impl.xb.xsdschema.GroupRef;
import org.apache.xmlbeans.impl.xb.xsdschema.LocalElement;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.GroupImpl;

/* Sets an item at an index in the group's particle array chosen by kind. */
public final class GroupArraySetter implements BiConsumer<Object,Object> {
public final GroupImpl group;
public final int kind;
public GroupArraySetter(GroupImpl group,int kind){this.kind=kind;this.group=group;}
/**
 * The index must be a boxed Integer and the value must match the chosen array's type, or the casts
 * throw ClassCastException; a null index throws NullPointerException when unboxed.
 */
@Override public final void accept(Object idx,Object val){var i=(int)idx;switch(kind){
case 0:group.setAllArray(i,(All)val);
break;case 1:group.setChoiceArray(i,(ExplicitGroup)val);
break;case 2:group.setGroupArray(i,(GroupRef)val);
break;case 3:group.setElementArray(i,(LocalElement)val);
break;case 4:group.setAnyArray(i,(AnyDocument.Any)val);
break;default:group.setSequenceArray(i,(ExplicitGroup)val);
}
}}
