// Stand-in for Compose's PopupProperties (type only).
package popup;

public class ViewContentSpec {}
