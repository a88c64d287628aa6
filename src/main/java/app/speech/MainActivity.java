package app.speech;

/**
 * The launcher activity: the main screen that MainActivityBase builds.
 */
public class MainActivity extends MainActivityBase {
}
