// Stand-in for an obfuscated Kotlin facade: ResultKt.throwOnFailure and ByteStreamsKt.readBytes.
package R0;

public final class a_2 {
    public static void M(Object result) { kotlin.ResultKt.throwOnFailure(result); }

    public static byte[] H(java.io.InputStream in) { return kotlin.io.ByteStreamsKt.readBytes(in); }
}
