/*
 * Wraps a GroupImpl and a kind code as a supplier of one particle array's length, boxed as an
 * Integer.
 */
package eldalix;

import java.util.function.Supplier;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.GroupImpl;

/* Returns the size of the group's particle array chosen by kind. */
public final class GroupArraySizer implements Supplier<Object>{
public final GroupImpl group;
public final int kind;
public GroupArraySizer(GroupImpl group,int kind){this.kind=kind;this.group=group;}
/**
 * Uses the remover's numbering (2 element, 3 any, 4 group), so one kind sizes the same array the
 * remover edits; any out-of-range kind reports the sequence count.
 */
@Override public final Object get(){switch(kind){
case 0:return group.sizeOfAllArray();
case 1:return group.sizeOfChoiceArray();
case 2:return group.sizeOfElementArray();
case 3:return group.sizeOfAnyArray();
case 4:return group.sizeOfGroupArray();
default:return group.sizeOfSequenceArray();
}
}}
