package pelterex.vaizproduction.com.pelterex;

import android.app.Application;
import android.content.Context;
import android.support.multidex.MultiDex;

public class App extends Application {

  @Override protected void attachBaseContext(Context base) {
    super.attachBaseContext(base);
    // Installs secondary dex files before providers and onCreate run so their classes can load.
    MultiDex.install(this);
  }

  @Override public void onCreate() {
    super.onCreate();
    
  }
}
