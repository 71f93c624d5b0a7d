/*
 * Holds one stored tag read linked to a session by sessionId and carrying its own recordId. All
 * seven fields are final and take part in equality, hashing and the text form.
 */
package fenrino;

import support.HashCodes;

import kotlin.jvm.internal.Intrinsics;



public final class HistoryRecord{

public final long recordId;

public final long sessionId;

public final String epcHex;

public final int rssi;
	
public final String pcHex;
	
public final String tidHex;
	
public final long timestamp;

public HistoryRecord(long recordId,long sessionId,String epcHex,int rssi,String pcHex,String tidHex,long timestamp){
// Only the three strings pass through Intrinsics.checkNotNullParameter; the ids, rssi and timestamp are stored as given, so
// zero or negative ids are accepted.
Intrinsics.checkNotNullParameter(epcHex,"epcHex");
Intrinsics.checkNotNullParameter(pcHex,"pcHex");
Intrinsics.checkNotNullParameter(tidHex,"tidHex");
this.recordId=recordId;
this.sessionId=sessionId;
this.epcHex=epcHex;
this.rssi=rssi;
this.pcHex=pcHex;
this.tidHex=tidHex;
this.timestamp=timestamp;
}

public final boolean equals(Object other){
if(this==other)return true;
if(!(other instanceof HistoryRecord))return false;
HistoryRecord that=(HistoryRecord)other;
// The cheap long comparisons come first, and two rows with the same tag data but different
// recordId are unequal.
if(recordId!=that.recordId)return false;
if(sessionId!=that.sessionId)return false;
if(!Intrinsics.areEqual(epcHex,that.epcHex))return false;
if(rssi!=that.rssi)return false;
if(!Intrinsics.areEqual(pcHex,that.pcHex))return false;
if(!Intrinsics.areEqual(tidHex,that.tidHex))return false;
return timestamp==that.timestamp;
}

public final int hashCode(){
// Combines the fields in the same order as equals, multiplying by 31 at each step.
int result=Long.hashCode(recordId)*31;
result=HashCodes.step(sessionId,result,31);
result=(epcHex.hashCode()+result)*31;
result=HashCodes.step(rssi,result,31);
result=(pcHex.hashCode()+result)*31;
result=(tidHex.hashCode()+result)*31;
return Long.hashCode(timestamp)+result;
}

public final String toString(){
// For recordId 1 and sessionId 2, the text starts HistoryRecord(recordId=1, sessionId=2, epcHex=.
StringBuilder sb=new StringBuilder("HistoryRecord(recordId=");
sb.append(recordId);
sb.append(", sessionId=");
sb.append(sessionId);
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
