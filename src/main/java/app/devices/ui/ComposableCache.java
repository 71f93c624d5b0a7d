/*
 * Each ButtonTextLambda and ComposeScreenLambda singleton is wrapped in a Q.a_2 once, at class
 * load, so every caller reuses the same seven wrapper objects.
 */
package app.devices.ui;

/**
 * Holds the shared composable lambdas used by the screens.
 */
public abstract class ComposableCache {

    /**
     * Each wrapper gets its lambda, false and its own fixed int; no two entries share that int.
     */
    public static final Q.a_2 continueButtonComposable = new Q.a_2(ButtonTextLambda.continueButtonContent, false, 612050461);

    public static final Q.a_2 scanIconComposable = new Q.a_2(ComposeScreenLambda.scanIconLambda, false, -2025782330);

    public static final Q.a_2 scanLabelComposable = new Q.a_2(ComposeScreenLambda.scanLabelLambda, false, 445761801);

    public static final Q.a_2 settingsIconComposable = new Q.a_2(ComposeScreenLambda.settingsIconLambda, false, -1954057425);

    public static final Q.a_2 settingsLabelComposable = new Q.a_2(ComposeScreenLambda.settingsLabelLambda, false, -1917062222);

    public static final Q.a_2 retryButtonComposable = new Q.a_2(ButtonTextLambda.retryButtonContent, false, 1161163692);

    public static final Q.a_2 openSettingsButtonComposable = new Q.a_2(ButtonTextLambda.openSettingsButtonContent, false, -418374482);
}
