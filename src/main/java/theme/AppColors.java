// The app palette app.theme.AppColors under another name.
package theme;

public final class AppColors extends app.theme.AppColors {}
