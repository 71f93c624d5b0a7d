/*
 * Wraps a RealGroupImpl and a kind code as a function from a boxed Integer index to a particle,
 * either read or newly inserted.
 */
package eldalix;

import java.util.function.Function;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.RealGroupImpl;

/* Gets or inserts a new item at an index of the group's array chosen by kind. */
public final class RealGroupArrayAccessor implements Function<Object,Object> {
public final RealGroupImpl group;
public final int kind;
public RealGroupArrayAccessor(RealGroupImpl group,int kind){this.kind=kind;this.group=group;}
/**
 * Kind 0 reads all, 1 reads sequence and 4 reads choice; 2 inserts a sequence, 3 an all, and any
 * other value a choice.
 */
@Override public final Object apply(Object idx){var i=(int)idx;switch(kind){
case 0:return group.getAllArray(i);
case 1:return group.getSequenceArray(i);
case 2:return group.insertNewSequence(i);
case 3:return group.insertNewAll(i);
case 4:return group.getChoiceArray(i);
default:return group.insertNewChoice(i);
}
}}
