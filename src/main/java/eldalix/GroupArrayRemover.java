/*
 * Wraps a GroupImpl and a kind code as a one-argument callback that removes the particle at a
 * boxed Integer index.
 */
package eldalix;

import java.util.function.Consumer;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.GroupImpl;

/* Removes the item at an index from the group's particle array chosen by kind. */
public final class GroupArrayRemover implements Consumer<Object> {
public final GroupImpl group;
public final int kind;
public GroupArrayRemover(GroupImpl group,int kind){this.kind=kind;this.group=group;}
/**
 * The numbering differs from the setter's: here 2 is element, 3 any and 4 group reference, while 0
 * is all, 1 choice and any other value sequence.
 */
@Override public final void accept(Object idx){var i=(int)idx;switch(kind){
case 0:group.removeAll(i);
break;case 1:group.removeChoice(i);
break;case 2:group.removeElement(i);
break;case 3:group.removeAny(i);
break;case 4:group.removeGroup(i);
break;default:group.removeSequence(i);
}
}}
