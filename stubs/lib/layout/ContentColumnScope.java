// Stand-in for Compose's ColumnScope (readable name).
package layout;

public interface ContentColumnScope {}
