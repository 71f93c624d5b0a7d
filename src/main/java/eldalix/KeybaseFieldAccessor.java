/*
 * Wraps a KeybaseImpl as a one-argument function over its field array, keyed by a boxed Integer
 * index.
 */
package eldalix;

import java.util.function.Function;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.KeybaseImpl;

/* Gets (kind 0) or inserts a new field at an index of the keybase. */
public final class KeybaseFieldAccessor implements Function<Object,Object> {
public final KeybaseImpl keybase;
public final int kind;
public KeybaseFieldAccessor(KeybaseImpl keybase,int kind){this.kind=kind;this.keybase=keybase;}
/**
 * Kind 0 reads the existing field at i; any other kind inserts a new field at i and returns that
 * new field.
 */
@Override public final Object apply(Object idx){var i=(int)idx;switch(kind){
case 0:return keybase.getFieldArray(i);
default:return keybase.insertNewField(i);
}
}}
