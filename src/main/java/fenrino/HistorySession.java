/*
 * Describes one stored session by its id, device name, record count and timestamp, and is compared
 * and hashed by value over all four fields.
 */
package fenrino;

import support.HashCodes;

import kotlin.jvm.internal.Intrinsics;


public final class HistorySession{
public final long id;
	
public final String deviceName;
	
public final int recordCount;
	
public final long timestamp;

public HistorySession(long id,String deviceName,int recordCount,long timestamp){
// deviceName is the only reference field and the only one passed to Intrinsics.checkNotNullParameter; recordCount is stored
// as given, not counted here.
Intrinsics.checkNotNullParameter(deviceName,"deviceName");
this.id=id;
this.deviceName=deviceName;
this.recordCount=recordCount;
this.timestamp=timestamp;
}

public final boolean equals(Object other){
if(this==other)return true;
if(!(other instanceof HistorySession))return false;
HistorySession that=(HistorySession)other;
if(id!=that.id)return false;
if(!Intrinsics.areEqual(deviceName,that.deviceName))return false;
if(recordCount!=that.recordCount)return false;
// Two sessions with the same id but a different recordCount or timestamp are unequal.
return timestamp==that.timestamp;
}

public final int hashCode(){
// Uses the same field order as equals, with multiplier 31 at each step.
int result=Long.hashCode(id)*31;
result=(deviceName.hashCode()+result)*31;
result=HashCodes.step(recordCount,result,31);
return Long.hashCode(timestamp)+result;
}

public final String toString(){
StringBuilder sb=new StringBuilder("HistorySession(id=");
sb.append(id);
sb.append(", deviceName=");
sb.append(deviceName);
sb.append(", recordCount=");
sb.append(recordCount);
sb.append(", timestamp=");
sb.append(timestamp);
sb.append(')');
return sb.toString();
}}
