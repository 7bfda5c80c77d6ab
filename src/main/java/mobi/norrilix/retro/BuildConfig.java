package mobi.norrilix.retro;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
}
