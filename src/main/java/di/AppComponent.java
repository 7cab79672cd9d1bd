/*
 * Empty component interface; DaggerAppComponent implements it and holds the app's providers.
 */
package di;

public interface AppComponent {

}
