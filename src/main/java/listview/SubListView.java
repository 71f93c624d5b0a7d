/*
 * Exposes a window of a c_2 list without copying it, translating each index by a fixed offset.
 */
package listview;

import M.c_2;

import kotlin.collections.AbstractList;

import java.util.List;

/* A view of the index range [offset, offset + size) of another list. */
public final class SubListView extends AbstractList{
public final c_2 list;
public final int offset;
public final int size;
public SubListView(c_2 list, int fromIndex, int toIndex){
this.list=list;
offset=fromIndex;
k0.c_2.y(fromIndex,toIndex,list.a());
size=toIndex-fromIndex;
}

@Override public final int getSize(){return size;}

/**
 * The index is checked against this view's size and then shifted: with offset 2, get(0) reads
 * list.get(2).
 */
@Override public Object get(int index){
k0.c_2.v(index,size);
return list.get(index+offset);
}

@Override public List subList(int fromIndex,int toIndex){
k0.c_2.y(fromIndex,toIndex,size);
// Nested views point at list directly: with offset 2, subList(1,3) covers list from 3 to 5.
return new SubListView(list,fromIndex+offset,offset+toIndex);
}}
