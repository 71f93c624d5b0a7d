// The app palette app.theme.AppColors under another name.
package theme;

public final class Colors extends app.theme.AppColors {}
