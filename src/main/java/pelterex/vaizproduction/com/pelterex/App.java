package pelterex.vaizproduction.com.pelterex;

import android.app.Application;
import android.support.multidex.MultiDex;

public class App extends Application {

  @Override public void onCreate() {
    // Installs secondary dex files before super.onCreate so their classes can load.
    MultiDex.install(this);
    super.onCreate();
    
  }
}
