package pelterex.vaizproduction.com.pelterex.ads;

/**
 * Lets ad code read the wrapped adapter's item count without knowing its type.
 */
public interface AdmobAdapterWrapperInterface {

  /**
   * Number of items in the wrapped adapter.
   */
  int getAdapterCount();

}
