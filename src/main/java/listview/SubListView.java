/*
 * Exposes a window of an ImmutableList without copying it, translating each index by a fixed offset.
 */
package listview;

import collections.ListChecks;

import kotlinx.collections.immutable.ImmutableList;

import kotlin.collections.AbstractList;

import java.util.List;

/* A view of the index range [offset, offset + size) of another list. */
public final class SubListView extends AbstractList{
public final ImmutableList list;
public final int offset;
public final int size;
public SubListView(ImmutableList list, int fromIndex, int toIndex){
this.list=list;
offset=fromIndex;
ListChecks.checkRangeIndexes(fromIndex,toIndex,list.size());
size=toIndex-fromIndex;
}

@Override public final int getSize(){return size;}

/**
 * The index is checked against this view's size and then shifted: with offset 2, get(0) reads
 * list.get(2).
 */
@Override public Object get(int index){
ListChecks.checkElementIndex(index,size);
return list.get(index+offset);
}

@Override public List subList(int fromIndex,int toIndex){
ListChecks.checkRangeIndexes(fromIndex,toIndex,size);
// Nested views point at list directly: with offset 2, subList(1,3) covers list from 3 to 5.
return new SubListView(list,fromIndex+offset,offset+toIndex);
}}
