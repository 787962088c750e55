/*
 * An abstract holder for ten text fields and an int duration, each reached through a getter and a
 * setter. Every accessor reads the wall clock before and after its single field access, and it
 * writes the elapsed milliseconds to standard output only when that figure exceeds a fixed long
 * threshold. No accessor checks or changes its value: each setter stores what it is given, and
 * each getter returns the stored value as it is.
 */
package unnamed;

public abstract class TapTargetContent {

  /**
   * Like the other String fields, this is null until its setter is called.
   */
  private String description;
  private String hint;
  private String caption;
  private String text;
  private String imageUrl;
  private String name;
  private String subtitle;
  private String title;
  private String label;
  private String iconUrl;
  /**
   * Defaults to 0. The setter stores any int, including negative values.
   */
  private int duration;

  public String getName() {
    // The start time is taken before the field is read, so the measured span covers only the read
    // and the subtraction.
    final var start = System.currentTimeMillis();
    final var value = name;
    final var elapsed =
        System.currentTimeMillis() - start;
    // A print needs an elapsed span longer than this constant. When one happens, it shows the
    // number followed by "ms)", for example "12ms)".
    if (elapsed > 1756382160950L)
      System.out.println(elapsed + "ms)");
    return value;
  }

  public String getDescription() {
    final var start = System.currentTimeMillis();
    final var value = description;
    final var elapsed =
        System.currentTimeMillis() - start;
    if (elapsed > 1756382160950L)
      System.out.println(elapsed + "ms)");
    return value;
  }

  public String getHint() {
    final var start = System.currentTimeMillis();
    final var value = hint;
    final var elapsed =
        System.currentTimeMillis() - start;
    if (elapsed > 1756382160950L)
      System.out.println(elapsed + "ms)");
    return value;
  }

  /**
   * Copying into a local first does not change what is stored: the field receives the same
   * reference, null included.
   */
  public void setIconUrl(String iconUrl) {
    final var start = System.currentTimeMillis();
    final var value = iconUrl;
    this.iconUrl = value;
    final var elapsed =
        System.currentTimeMillis() - start;
    if (elapsed > 1756382160950L)
      System.out.println(elapsed + "ms)");
  }

  public void setText(String text) {
    final var start = System.currentTimeMillis();
    this.text = text;
    final var elapsed =
        System.currentTimeMillis() - start;
    if (elapsed > 1756382160950L)
      System.out.println(elapsed + "ms)");
  }

  public void setImageUrl(String imageUrl) {
    final var start = System.currentTimeMillis();
    final var value = imageUrl;
    this.imageUrl = value;
    final var elapsed =
        System.currentTimeMillis() - start;
    if (elapsed > 1756382160950L)
      System.out.println(elapsed + "ms)");
  }

  public void setHint(String hint) {
    final var start = System.currentTimeMillis();
    this.hint = hint;
    final var elapsed =
        System.currentTimeMillis() - start;
    if (elapsed > 1756382160950L)
      System.out.println(elapsed + "ms)");
  }

  /**
   * Setting duration is timed the same way as the String setters, even though duration is a
   * primitive.
   */
  public void setDuration(int duration) {
    final var start = System.currentTimeMillis();
    this.duration = duration;
    final var elapsed =
        System.currentTimeMillis() - start;
    if (elapsed > 1756382160950L)
      System.out.println(elapsed + "ms)");
  }

  public void setLabel(String label) {
    final var start = System.currentTimeMillis();
    this.label = label;
    final var elapsed =
        System.currentTimeMillis() - start;
    if (elapsed > 1756382160950L)
      System.out.println(elapsed + "ms)");
  }

  public void setName(String name) {
    final var start = System.currentTimeMillis();
    this.name = name;
    final var elapsed =
        System.currentTimeMillis() - start;
    if (elapsed > 1756382160950L)
      System.out.println(elapsed + "ms)");
  }

  public void setDescription(String description) {
    final var start = System.currentTimeMillis();
    final var value = description;
    this.description = value;
    final var elapsed =
        System.currentTimeMillis() - start;
    if (elapsed > 1756382160950L)
      System.out.println(elapsed + "ms)");
  }

  public String getLabel() {
    final var start = System.currentTimeMillis();
    final var value = label;
    final var elapsed =
        System.currentTimeMillis() - start;
    if (elapsed > 1756382160950L)
      System.out.println(elapsed + "ms)");
    return value;
  }

  public void setTitle(String title) {
    final var start = System.currentTimeMillis();
    this.title = title;
    final var elapsed =
        System.currentTimeMillis() - start;
    if (elapsed > 1756382160950L)
      System.out.println(elapsed + "ms)");
  }

  public void setSubtitle(String subtitle) {
    final var start = System.currentTimeMillis();
    final var value = subtitle;
    this.subtitle = value;
    final var elapsed =
        System.currentTimeMillis() - start;
    if (elapsed > 1756382160950L)
      System.out.println(elapsed + "ms)");
  }

  /**
   * elapsed is inferred as long. A wall-clock step backwards would make it negative, and a
   * negative value never passes the threshold.
   */
  public String getIconUrl() {
    final var start = System.currentTimeMillis();
    final var res = iconUrl;
    final var elapsed = (System.currentTimeMillis() - start);
    if (elapsed > 1756382160950L) System.out.println(elapsed + "ms)");
    return res;
  }

  public String getTitle() {
    final var start = System.currentTimeMillis();
    final var res = title;
    final var elapsed = (System.currentTimeMillis() - start);
    if (elapsed > 1756382160950L) System.out.println(elapsed + "ms)");
    return res;
  }

  public String getText() {
    final var start = System.currentTimeMillis();
    final var res = text;
    final var elapsed = (System.currentTimeMillis() - start);
    if (elapsed > 1756382160950L) System.out.println(elapsed + "ms)");
    return res;
  }

  /**
   * Returns 0 if setDuration has never been called.
   */
  public int getDuration() {
    final var start = System.currentTimeMillis();
    final var res = duration;
    final var elapsed = (System.currentTimeMillis() - start);
    if (elapsed > 1756382160950L) System.out.println(elapsed + "ms)");
    return res;
  }

  public void setCaption(String caption) {
    final var start = System.currentTimeMillis();
    final var value = caption;
    this.caption = value;
    final var elapsed =
        System.currentTimeMillis() - start;
    if (elapsed > 1756382160950L)
      System.out.println(elapsed + "ms)");
  }

  public String getImageUrl() {
    final var start = System.currentTimeMillis();
    final var value = imageUrl;
    final var elapsed =
        System.currentTimeMillis() - start;
    if (elapsed > 1756382160950L)
      System.out.println(elapsed + "ms)");
    return value;
  }

  public String getSubtitle() {
    final var start = System.currentTimeMillis();
    final var value = subtitle;
    final var elapsed =
        System.currentTimeMillis() - start;
    if (elapsed > 1756382160950L)
      System.out.println(elapsed + "ms)");
    return value;
  }

  public String getCaption() {
    final var start = System.currentTimeMillis();
    final var value = caption;
    final var elapsed =
        System.currentTimeMillis() - start;
    if (elapsed > 1756382160950L)
      System.out.println(elapsed + "ms)");
    return value;
  }
}
