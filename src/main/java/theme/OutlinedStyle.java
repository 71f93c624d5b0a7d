// The app palette app.theme.AppColors under another name.
package theme;

public final class OutlinedStyle extends app.theme.AppColors {}
