/*
 * Each ButtonTextLambda and ComposeScreenLambda singleton is wrapped in a ComposableLambdaImpl once, at class
 * load, so every caller reuses the same seven wrapper objects.
 */
package app.devices.ui;

import lambdas.ComposableLambdaImpl;

/**
 * Holds the shared composable lambdas used by the screens.
 */
public abstract class ComposableCache {

    /**
     * Each wrapper gets its lambda, false and its own fixed int; no two entries share that int.
     */
    public static final ComposableLambdaImpl continueButtonComposable = new ComposableLambdaImpl(ButtonTextLambda.continueButtonContent, false, 612050461);

    public static final ComposableLambdaImpl scanIconComposable = new ComposableLambdaImpl(ComposeScreenLambda.scanIconLambda, false, -2025782330);

    public static final ComposableLambdaImpl scanLabelComposable = new ComposableLambdaImpl(ComposeScreenLambda.scanLabelLambda, false, 445761801);

    public static final ComposableLambdaImpl settingsIconComposable = new ComposableLambdaImpl(ComposeScreenLambda.settingsIconLambda, false, -1954057425);

    public static final ComposableLambdaImpl settingsLabelComposable = new ComposableLambdaImpl(ComposeScreenLambda.settingsLabelLambda, false, -1917062222);

    public static final ComposableLambdaImpl retryButtonComposable = new ComposableLambdaImpl(ButtonTextLambda.retryButtonContent, false, 1161163692);

    public static final ComposableLambdaImpl openSettingsButtonComposable = new ComposableLambdaImpl(ButtonTextLambda.openSettingsButtonContent, false, -418374482);
}
