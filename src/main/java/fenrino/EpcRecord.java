/*
 * Holds one tag read as an immutable value: tag id, EPC, PC and TID hex strings, signal strength
 * and time. A copy step can replace chosen fields while keeping the EPC and read time. Equality,
 * hashing and the text form cover all six fields.
 */
package fenrino;

import support.HashCodes;

import kotlin.jvm.internal.Intrinsics;


public final class EpcRecord{
public final String tagId;
public final String epcHex;//epc code in hex
public final int rssi;
public final String pcHex;
public final String tidHex;
public final long timestamp;

public EpcRecord(String id,String epcHex,int rssi,String pcHex,String tidHex,long timestamp){
Intrinsics.checkNotNullParameter(id,"id");
Intrinsics.checkNotNullParameter(epcHex,"epcHex");
Intrinsics.checkNotNullParameter(pcHex,"pcHex");
Intrinsics.checkNotNullParameter(tidHex,"tidHex");
tagId=id;
this.epcHex=epcHex;
this.rssi=rssi;
this.pcHex=pcHex;
this.tidHex=tidHex;
this.timestamp=timestamp;
}

/**
 * Takes rssi before epcHex, unlike the main constructor, and stamps the record with
 * System.currentTimeMillis() when it is built.
 */
public EpcRecord(String id,int rssi,String epcHex,String pcHex,String tidHex){
this(id,epcHex,rssi,pcHex,tidHex,System.currentTimeMillis());
}

/* Copies a record; set bits in mask keep the record's own id (1), pcHex (8) and tidHex (0x10). */
public static EpcRecord copy(EpcRecord record,String id,int rssi,String pcHex,String tidHex,int mask){
// epcHex and timestamp always come from record, and rssi always comes from the argument. Mask bits
// 2 and 4 are ignored, so mask 9 (1|8) keeps the id and pcHex but takes tidHex from the argument.
String newId=(mask&1)!=0?record.tagId:id;
String newPcHex=(mask&8)!=0?record.pcHex:pcHex;
String newTidHex=(mask&0x10)!=0?record.tidHex:tidHex;
Intrinsics.checkNotNullParameter(newId,"id");
String epcHex=record.epcHex;
Intrinsics.checkNotNullParameter(epcHex,"epcHex");
Intrinsics.checkNotNullParameter(newPcHex,"pcHex");
Intrinsics.checkNotNullParameter(newTidHex,"tidHex");
return new EpcRecord(newId,epcHex,rssi,newPcHex,newTidHex,record.timestamp);
}

public final String getEpcHex(){return epcHex;}

public final boolean equals(Object other){
if(this==other)return true;
// Records read at different milliseconds are unequal even when their tag data is identical, since
// timestamp is compared too.
if(!(other instanceof EpcRecord))return false;
EpcRecord that=(EpcRecord)other;
if(!Intrinsics.areEqual(tagId,that.tagId))return false;
if(!Intrinsics.areEqual(epcHex,that.epcHex))return false;
if(rssi!=that.rssi)return false;
if(!Intrinsics.areEqual(pcHex,that.pcHex))return false;
if(!Intrinsics.areEqual(tidHex,that.tidHex))return false;
return timestamp==that.timestamp;
}

public final int hashCode(){
// Folds the fields in equals order with multiplier 31, so equal records hash alike.
int result=tagId.hashCode()*31;
result=(epcHex.hashCode()+result)*31;
result=HashCodes.step(rssi,result,31);
result=(pcHex.hashCode()+result)*31;
result=(tidHex.hashCode()+result)*31;
return Long.hashCode(timestamp)+result;
}

public final String toString(){
StringBuilder sb=new StringBuilder("EpcRecord(id=");
sb.append(tagId);
sb.append(", epcHex=");
sb.append(epcHex);
sb.append(", rssi=");
sb.append(rssi);
sb.append(", pcHex=");
sb.append(pcHex);
sb.append(", tidHex=");
sb.append(tidHex);
sb.append(", timestamp=");
sb.append(timestamp);
sb.append(')');
return sb.toString();
}}
