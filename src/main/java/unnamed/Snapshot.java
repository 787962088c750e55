/*
 * Holds a mutable record of sixteen values (ints, booleans, strings, an Android Context and
 * several object references) that callers fill through setters and read through getters. Each
 * accessor times its own body with System.currentTimeMillis and prints the elapsed milliseconds
 * only when they exceed a fixed constant, returning the value either way. equals and hashCode
 * compare and mix all sixteen fields, and the canEqual handshake keeps equality symmetric;
 * toString joins them with StringDecoder.decode results. The nested Ticket is mutable, and its
 * count takes part in its own equality, so incrementing a Ticket held here changes this object's
 * equals and hashCode.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;

/**
 * Has only the no-argument constructor, so every instance starts with null references, zero ints
 * and false booleans until the setters run.
 */
public class Snapshot {
  /**
   * Compared as a plain int in equals and mixed last among the primitives in hashCode.
   */
  private int revision;

  /**
   * Compared through its own equals, null-safely; a null value contributes 43 to hashCode.
   */
  private AdLoadManager3 settings;
  /**
   * Mutable and shared by reference, including with copies; its count feeds this object's hashCode
   * and equals, so incrementing it changes how this Snapshot compares.
   */
  private Ticket ticket;
  private int version;

  private int pageCount;
  private boolean active;

  private String title;
  private String subtitle;
  @Nullable
  private SessionCallback extras;

  private int pageSize;
  private AdViewState policy;
  private boolean enabled;
  private String tag;

  /**
   * Kept as the reference passed in; equals delegates to Context.equals, and copy shares the same
   * Context object.
   */
  private Context context;
  private String author;
  private String label;

  /**
   * Reads the field between two clock readings; the difference is printed to standard output only
   * when it exceeds the fixed constant, and the value read is returned regardless, so the timing
   * never changes the result.
   */
  public String getAuthor() {
    long ts = System.currentTimeMillis();
    String value = this.author;
    long elapsed = System.currentTimeMillis() - ts;
    if (elapsed > 1756382160900L) {
        System.out.println(elapsed + "");
    }
    return value;
  }

  /**
   * Every setter stores its argument as given, with no check. Because all fields feed hashCode,
   * changing one on an instance already used as a key in a HashMap or HashSet leaves it filed
   * under its old hash, where lookups no longer find it.
   */
  public void setSettings(AdLoadManager3 settings) {
    long ts = System.currentTimeMillis();
    this.settings = settings;
    long elapsed = System.currentTimeMillis() - ts;
    if (elapsed > 1756382160900L) {
        System.out.println(elapsed + "");
    }
  }

  /**
   * A null context is accepted; equals and hashCode fall into their null branches for it.
   */
  public void setContext(Context context) {
    long ts = System.currentTimeMillis();
    this.context = context;
    long elapsed = System.currentTimeMillis() - ts;
    if (elapsed > 1756382160900L) {
        System.out.println(elapsed + "");
    }
  }

  /**
   * Null clears the value and is handled as a normal case by equals, hashCode and toString.
   */
  public void setExtras(@Nullable SessionCallback extras) {
    long ts = System.currentTimeMillis();
    this.extras = extras;
    long elapsed = System.currentTimeMillis() - ts;
    if (elapsed > 1756382160900L) {
        System.out.println(elapsed + "");
    }
  }

  /**
   * Stays 0 until setVersion is called.
   */
  public int getVersion() {
    long ts = System.currentTimeMillis();
    int value = this.version;
    long elapsed = System.currentTimeMillis() - ts;
    if (elapsed > 1756382160900L) {
        System.out.println(elapsed + "");
    }
    return value;
  }

  public AdLoadManager3 getSettings() {
    long ts = System.currentTimeMillis();
    AdLoadManager3 value = this.settings;
    long elapsed = System.currentTimeMillis() - ts;
    if (elapsed > 1756382160900L) {
        System.out.println(elapsed + "");
    }
    return value;
  }

  /**
   * Toggles which constant this flag adds to hashCode: 79 when true, 97 when false.
   */
  public void setActive(boolean active) {
    long ts = System.currentTimeMillis();
    this.active = active;
    long elapsed = System.currentTimeMillis() - ts;
    if (elapsed > 1756382160900L) {
        System.out.println(elapsed + "");
    }
  }

  /**
   * Read as a plain field; nothing here relates it to pageSize.
   */
  public int getPageCount() {
    long ts = System.currentTimeMillis();
    int value = this.pageCount;
    long elapsed = System.currentTimeMillis() - ts;
    if (elapsed > 1756382160900L) {
        System.out.println(elapsed + "");
    }
    return value;
  }

  /**
   * Zero and negative sizes are stored unchanged.
   */
  public void setPageSize(int pageSize) {
    long ts = System.currentTimeMillis();
    this.pageSize = pageSize;
    long elapsed = System.currentTimeMillis() - ts;
    if (elapsed > 1756382160900L) {
        System.out.println(elapsed + "");
    }
  }

  /**
   * May return null when no tag was set.
   */
  public String getTag() {
    long ts = System.currentTimeMillis();
    String value = this.tag;
    long elapsed = System.currentTimeMillis() - ts;
    if (elapsed > 1756382160900L) {
        System.out.println(elapsed + "");
    }
    return value;
  }

  /**
   * Stored by reference; later changes to the AdViewState object show through getPolicy and affect
   * equality.
   */
  public void setPolicy(AdViewState policy) {
    long ts = System.currentTimeMillis();
    this.policy = policy;
    long elapsed = System.currentTimeMillis() - ts;
    if (elapsed > 1756382160900L) {
        System.out.println(elapsed + "");
    }
  }

  public void setTag(String tag) {
    long ts = System.currentTimeMillis();
    this.tag = tag;
    long elapsed = System.currentTimeMillis() - ts;
    if (elapsed > 1756382160900L) {
        System.out.println(elapsed + "");
    }
  }

  /**
   * Defaults to false after construction.
   */
  public boolean isActive() {
    long ts = System.currentTimeMillis();
    boolean value = this.active;
    long elapsed = System.currentTimeMillis() - ts;
    if (elapsed > 1756382160900L) {
        System.out.println(elapsed + "");
    }
    return value;
  }

  /**
   * Leaves all fields at Java defaults; callers populate the instance through the setters.
   */
  public Snapshot() {
  }

  /**
   * Returns the stored reference, or null if setContext was never called.
   */
  public Context getContext() {
    long ts = System.currentTimeMillis();
    Context value = this.context;
    long elapsed = System.currentTimeMillis() - ts;
    if (elapsed > 1756382160900L) {
        System.out.println(elapsed + "");
    }
    return value;
  }

  /**
   * Returns the live Ticket, not a copy, so calling increment on the result changes this
   * Snapshot's equality and hash.
   */
  public Ticket getTicket() {
    long ts = System.currentTimeMillis();
    Ticket value = this.ticket;
    long elapsed = System.currentTimeMillis() - ts;
    if (elapsed > 1756382160900L) {
        System.out.println(elapsed + "");
    }
    return value;
  }

  /**
   * Stored with no range check against pageSize or anything else.
   */
  public void setPageCount(int pageCount) {
    long ts = System.currentTimeMillis();
    this.pageCount = pageCount;
    long elapsed = System.currentTimeMillis() - ts;
    if (elapsed > 1756382160900L) {
        System.out.println(elapsed + "");
    }
  }

  /**
   * Any int is accepted, including negative values.
   */
  public void setRevision(int revision) {
    long ts = System.currentTimeMillis();
    this.revision = revision;
    long elapsed = System.currentTimeMillis() - ts;
    if (elapsed > 1756382160900L) {
        System.out.println(elapsed + "");
    }
  }

  /**
   * May return null when no title was set.
   */
  public String getTitle() {
    long ts = System.currentTimeMillis();
    String value = this.title;
    long elapsed = System.currentTimeMillis() - ts;
    if (elapsed > 1756382160900L) {
        System.out.println(elapsed + "");
    }
    return value;
  }

  /**
   * Defaults to false; in hashCode it contributes 79 when true and 97 when false.
   */
  public void setEnabled(boolean enabled) {
    long ts = System.currentTimeMillis();
    this.enabled = enabled;
    long elapsed = System.currentTimeMillis() - ts;
    if (elapsed > 1756382160900L) {
        System.out.println(elapsed + "");
    }
  }

  /**
   * Reads the field under the same elapsed-time check as the other accessors.
   */
  public boolean isEnabled() {
    long ts = System.currentTimeMillis();
    boolean value = this.enabled;
    long elapsed = System.currentTimeMillis() - ts;
    if (elapsed > 1756382160900L) {
        System.out.println(elapsed + "");
    }
    return value;
  }

  /**
   * Replaces the shared Ticket reference; passing null is allowed and compares equal only to
   * another null ticket.
   */
  public void setTicket(Ticket ticket) {
    long ts = System.currentTimeMillis();
    this.ticket = ticket;
    long elapsed = System.currentTimeMillis() - ts;
    if (elapsed > 1756382160900L) {
        System.out.println(elapsed + "");
    }
  }

  /**
   * Stored as given; empty and null labels are both accepted.
   */
  public void setLabel(String label) {
    long ts = System.currentTimeMillis();
    this.label = label;
    long elapsed = System.currentTimeMillis() - ts;
    if (elapsed > 1756382160900L) {
        System.out.println(elapsed + "");
    }
  }

  /**
   * Returns 0 until setRevision is called.
   */
  public int getRevision() {
    long ts = System.currentTimeMillis();
    int value = this.revision;
    long elapsed = System.currentTimeMillis() - ts;
    if (elapsed > 1756382160900L) {
        System.out.println(elapsed + "");
    }
    return value;
  }

  /**
   * Stored as given; null is accepted.
   */
  public void setTitle(String title) {
    long ts = System.currentTimeMillis();
    this.title = title;
    long elapsed = System.currentTimeMillis() - ts;
    if (elapsed > 1756382160900L) {
        System.out.println(elapsed + "");
    }
  }

  /**
   * Returns whatever setPageSize last stored, 0 by default.
   */
  public int getPageSize() {
    long ts = System.currentTimeMillis();
    int value = this.pageSize;
    long elapsed = System.currentTimeMillis() - ts;
    if (elapsed > 1756382160900L) {
        System.out.println(elapsed + "");
    }
    return value;
  }

  /**
   * No ordering or monotonic check; a lower version may overwrite a higher one.
   */
  public void setVersion(int version) {
    long ts = System.currentTimeMillis();
    this.version = version;
    long elapsed = System.currentTimeMillis() - ts;
    if (elapsed > 1756382160900L) {
        System.out.println(elapsed + "");
    }
  }

  /**
   * May return null when no label was set.
   */
  public String getLabel() {
    long ts = System.currentTimeMillis();
    String value = this.label;
    long elapsed = System.currentTimeMillis() - ts;
    if (elapsed > 1756382160900L) {
        System.out.println(elapsed + "");
    }
    return value;
  }

  /**
   * Returns the stored reference or null.
   */
  public AdViewState getPolicy() {
    long ts = System.currentTimeMillis();
    AdViewState value = this.policy;
    long elapsed = System.currentTimeMillis() - ts;
    if (elapsed > 1756382160900L) {
        System.out.println(elapsed + "");
    }
    return value;
  }

  /**
   * Builds the text by calling each getter, so every getter's own timing runs nested inside this
   * one. Values appear in a fixed order (settings, pageCount, subtitle, author, extras, context,
   * policy, tag, version, title, active, label, pageSize, enabled, revision, ticket), each
   * preceded by a StringDecoder.decode result, with one more at the end.
   */
  public String toString() {
    long ts = System.currentTimeMillis();
    // String concatenation renders null references as "null" and calls toString on the rest, so
    // the ticket's own toString output is embedded here.
    String value = StringDecoder.decode("") + this.getSettings() + StringDecoder.decode("") + this.getPageCount() + StringDecoder.decode("") + this.getSubtitle() + StringDecoder.decode("") + this.getAuthor() + StringDecoder.decode("") + this.getExtras() + StringDecoder.decode("") + this.getContext() + StringDecoder.decode("") + this.getPolicy() + StringDecoder.decode("") + this.getTag() + StringDecoder.decode("") + this.getVersion() + StringDecoder.decode("") + this.getTitle() + StringDecoder.decode("") + this.isActive() + StringDecoder.decode("") + this.getLabel() + StringDecoder.decode("") + this.getPageSize() + StringDecoder.decode("") + this.isEnabled() + StringDecoder.decode("") + this.getRevision() + StringDecoder.decode("") + this.getTicket() + StringDecoder.decode("");
    long elapsed = System.currentTimeMillis() - ts;
    if (elapsed > 1756382160900L) {
        System.out.println(elapsed + "");
    }
    return value;
  }

  /**
   * May return null when no subtitle was set.
   */
  public String getSubtitle() {
    long ts = System.currentTimeMillis();
    String value = this.subtitle;
    long elapsed = System.currentTimeMillis() - ts;
    if (elapsed > 1756382160900L) {
        System.out.println(elapsed + "");
    }
    return value;
  }

  /**
   * Stored as given; null is accepted.
   */
  public void setSubtitle(String subtitle) {
    long ts = System.currentTimeMillis();
    this.subtitle = subtitle;
    long elapsed = System.currentTimeMillis() - ts;
    if (elapsed > 1756382160900L) {
        System.out.println(elapsed + "");
    }
  }

  /**
   * Stored as given; null is accepted and handled null-safely by equals and hashCode.
   */
  public void setAuthor(String author) {
    long ts = System.currentTimeMillis();
    this.author = author;
    long elapsed = System.currentTimeMillis() - ts;
    if (elapsed > 1756382160900L) {
        System.out.println(elapsed + "");
    }
  }

  /**
   * Creates a new instance and assigns fields from this one, one field per line. Reference fields
   * are shared rather than duplicated, so the copy and the original point at the same Ticket,
   * Context, AdLoadManager3 and other objects.
   */
  public Snapshot copy() {
    long ts = System.currentTimeMillis();
    // The no-argument constructor sets nothing, so any field not assigned below keeps its Java
    // default.
    Snapshot target = new Snapshot();
    target.settings = this.settings;
    target.pageCount = this.pageCount;
    target.subtitle = this.subtitle;
    target.author = this.author;
    target.extras = this.extras;
    target.context = this.context;
    target.policy = this.policy;
    target.tag = this.tag;
    target.version = this.version;
    target.title = this.title;
    target.active = this.active;
    target.label = this.label;
    target.enabled = this.enabled;
    target.revision = this.revision;
    // The Ticket is shared, so an increment made through either instance is seen by both and
    // changes both hash codes.
    target.ticket = this.ticket;
    long elapsed = System.currentTimeMillis() - ts;
    if (elapsed > 1756382160900L) {
        System.out.println(elapsed + "");
    }
    return target;
  }

  /**
   * Null is a normal return here, as the annotation states.
   */
  @Nullable
  public SessionCallback getExtras() {
    long ts = System.currentTimeMillis();
    SessionCallback value = this.extras;
    long elapsed = System.currentTimeMillis() - ts;
    if (elapsed > 1756382160900L) {
        System.out.println(elapsed + "");
    }
    return value;
  }

  /**
   * Returns true for any Snapshot, including subclasses. equals calls this on the other object, so
   * a subclass that overrides it to reject plain Snapshots makes equality fail in both directions.
   */
  public boolean canEqual(Object other) {
    long ts = System.currentTimeMillis();
    boolean value = other instanceof Snapshot;
    long elapsed = System.currentTimeMillis() - ts;
    if (elapsed > 1756382160900L) {
        System.out.println(elapsed + "");
    }
    return value;
  }

  /**
   * Starts at 1 and, for each field, multiplies by 59 and adds the field's contribution: ints
   * as-is, booleans as 79 or 97, references as their hashCode or 43 when null. int overflow wraps
   * silently. With all defaults the first steps give 1*59+0=59, 59*59+0=3481, then
   * 3481*59+97=205476 for the false active flag.
   */
  public int hashCode() {
    long ts = System.currentTimeMillis();
    int result = 1;
    // Primitives are mixed first, in the same order equals compares them; the order matters
    // because each step multiplies everything before it.
    result = result * 59 + this.getPageCount();
    result = result * 59 + this.getVersion();
    result = result * 59 + (this.isActive() ? 79 : 97);
    result = result * 59 + this.getPageSize();
    result = result * 59 + (this.isEnabled() ? 79 : 97);
    result = result * 59 + this.getRevision();
    AdLoadManager3 $settings = this.getSettings();
    // 43 stands in for null, so two instances with null settings hash alike.
    result = result * 59 + ($settings == null ? 43 : $settings.hashCode());
    String $subtitle = this.getSubtitle();
    result = result * 59 + ($subtitle == null ? 43 : $subtitle.hashCode());
    String $author = this.getAuthor();
    result = result * 59 + ($author == null ? 43 : $author.hashCode());
    SessionCallback $extras = this.getExtras();
    result = result * 59 + ($extras == null ? 43 : $extras.hashCode());
    // Delegates to Context.hashCode, so the result depends on how that Context defines its hash.
    Context $context = this.getContext();
    result = result * 59 + ($context == null ? 43 : $context.hashCode());
    AdViewState $policy = this.getPolicy();
    result = result * 59 + ($policy == null ? 43 : $policy.hashCode());
    String $tag = this.getTag();
    result = result * 59 + ($tag == null ? 43 : $tag.hashCode());
    String $title = this.getTitle();
    result = result * 59 + ($title == null ? 43 : $title.hashCode());
    String $label = this.getLabel();
    result = result * 59 + ($label == null ? 43 : $label.hashCode());
    Ticket $ticket = this.getTicket();
    // Ticket.hashCode includes its mutable count, so this value changes after each increment on
    // the shared Ticket.
    result = result * 59 + ($ticket == null ? 43 : $ticket.hashCode());
    long elapsed = System.currentTimeMillis() - ts;
    if (elapsed > 1756382160900L) {
        System.out.println(elapsed + "");
    }
    return result;
  }

  /**
   * Checks in a fixed order and returns false at the first mismatch: identity, type, canEqual, the
   * six primitives, then the ten references null-safely. Every exit path runs the same
   * elapsed-time check before returning.
   */
  public boolean equals(Object o) {
    long ts = System.currentTimeMillis();
    // Same reference is equal immediately, without reading any field.
    if (o == this) {
        long elapsed = System.currentTimeMillis() - ts;
        if (elapsed > 1756382160900L) {
            System.out.println(elapsed + "");
        }
        return true;
    } else if (!(o instanceof Snapshot)) {
        long elapsed = System.currentTimeMillis() - ts;
        if (elapsed > 1756382160900L) {
            System.out.println(elapsed + "");
        }
        return false;
    } else {
        Snapshot other = (Snapshot)o;
        // Asks the other object, not this one, so a subclass that narrows canEqual cannot be equal
        // to a plain Snapshot in either direction.
        if (!other.canEqual(this)) {
            long elapsed = System.currentTimeMillis() - ts;
            if (elapsed > 1756382160900L) {
                System.out.println(elapsed + "");
            }
            return false;
        } else if (this.getPageCount() != other.getPageCount()) {
            long elapsed = System.currentTimeMillis() - ts;
            if (elapsed > 1756382160900L) {
                System.out.println(elapsed + "");
            }
            return false;
        } else if (this.getVersion() != other.getVersion()) {
            long elapsed = System.currentTimeMillis() - ts;
            if (elapsed > 1756382160900L) {
                System.out.println(elapsed + "");
            }
            return false;
        } else if (this.isActive() != other.isActive()) {
            long elapsed = System.currentTimeMillis() - ts;
            if (elapsed > 1756382160900L) {
                System.out.println(elapsed + "");
            }
            return false;
        } else if (this.getPageSize() != other.getPageSize()) {
            long elapsed = System.currentTimeMillis() - ts;
            if (elapsed > 1756382160900L) {
                System.out.println(elapsed + "");
            }
            return false;
        } else if (this.isEnabled() != other.isEnabled()) {
            long elapsed = System.currentTimeMillis() - ts;
            if (elapsed > 1756382160900L) {
                System.out.println(elapsed + "");
            }
            return false;
        } else if (this.getRevision() != other.getRevision()) {
            long elapsed = System.currentTimeMillis() - ts;
            if (elapsed > 1756382160900L) {
                System.out.println(elapsed + "");
            }
            return false;
        } else {
            // Null-safe pattern repeated for each reference: both null counts as equal, only this
            // side null is unequal, otherwise this side's equals decides.
            AdLoadManager3 this$settings = this.getSettings();
            AdLoadManager3 other$settings = other.getSettings();
            if (this$settings == null) {
                if (other$settings != null) {
                    long elapsed = System.currentTimeMillis() - ts;
                    if (elapsed > 1756382160900L) {
                        System.out.println(elapsed + "");
                    }
                    return false;
                }
            } else if (!this$settings.equals(other$settings)) {
                long elapsed = System.currentTimeMillis() - ts;
                if (elapsed > 1756382160900L) {
                    System.out.println(elapsed + "");
                }
                return false;
            }

            String this$subtitle = this.getSubtitle();
            String other$subtitle = other.getSubtitle();
            if (this$subtitle == null) {
                if (other$subtitle != null) {
                    long elapsed = System.currentTimeMillis() - ts;
                    if (elapsed > 1756382160900L) {
                        System.out.println(elapsed + "");
                    }
                    return false;
                }
            } else if (!this$subtitle.equals(other$subtitle)) {
                long elapsed = System.currentTimeMillis() - ts;
                if (elapsed > 1756382160900L) {
                    System.out.println(elapsed + "");
                }
                return false;
            }

            String this$author = this.getAuthor();
            String other$author = other.getAuthor();
            if (this$author == null) {
                if (other$author != null) {
                    long elapsed = System.currentTimeMillis() - ts;
                    if (elapsed > 1756382160900L) {
                        System.out.println(elapsed + "");
                    }
                    return false;
                }
            } else if (!this$author.equals(other$author)) {
                long elapsed = System.currentTimeMillis() - ts;
                if (elapsed > 1756382160900L) {
                    System.out.println(elapsed + "");
                }
                return false;
            }

            SessionCallback this$extras = this.getExtras();
            SessionCallback other$extras = other.getExtras();
            if (this$extras == null) {
                if (other$extras != null) {
                    long elapsed = System.currentTimeMillis() - ts;
                    if (elapsed > 1756382160900L) {
                        System.out.println(elapsed + "");
                    }
                    return false;
                }
            } else if (!this$extras.equals(other$extras)) {
                long elapsed = System.currentTimeMillis() - ts;
                if (elapsed > 1756382160900L) {
                    System.out.println(elapsed + "");
                }
                return false;
            }

            // Context.equals decides here.
            Context this$context = this.getContext();
            Context other$context = other.getContext();
            if (this$context == null) {
                if (other$context != null) {
                    long elapsed = System.currentTimeMillis() - ts;
                    if (elapsed > 1756382160900L) {
                        System.out.println(elapsed + "");
                    }
                    return false;
                }
            } else if (!this$context.equals(other$context)) {
                long elapsed = System.currentTimeMillis() - ts;
                if (elapsed > 1756382160900L) {
                    System.out.println(elapsed + "");
                }
                return false;
            }

            AdViewState this$policy = this.getPolicy();
            AdViewState other$policy = other.getPolicy();
            if (this$policy == null) {
                if (other$policy != null) {
                    long elapsed = System.currentTimeMillis() - ts;
                    if (elapsed > 1756382160900L) {
                        System.out.println(elapsed + "");
                    }
                    return false;
                }
            } else if (!this$policy.equals(other$policy)) {
                long elapsed = System.currentTimeMillis() - ts;
                if (elapsed > 1756382160900L) {
                    System.out.println(elapsed + "");
                }
                return false;
            }

            String this$tag = this.getTag();
            String other$tag = other.getTag();
            if (this$tag == null) {
                if (other$tag != null) {
                    long elapsed = System.currentTimeMillis() - ts;
                    if (elapsed > 1756382160900L) {
                        System.out.println(elapsed + "");
                    }
                    return false;
                }
            } else if (!this$tag.equals(other$tag)) {
                long elapsed = System.currentTimeMillis() - ts;
                if (elapsed > 1756382160900L) {
                    System.out.println(elapsed + "");
                }
                return false;
            }

            String this$title = this.getTitle();
            String other$title = other.getTitle();
            if (this$title == null) {
                if (other$title != null) {
                    long elapsed = System.currentTimeMillis() - ts;
                    if (elapsed > 1756382160900L) {
                        System.out.println(elapsed + "");
                    }
                    return false;
                }
            } else if (!this$title.equals(other$title)) {
                long elapsed = System.currentTimeMillis() - ts;
                if (elapsed > 1756382160900L) {
                    System.out.println(elapsed + "");
                }
                return false;
            }

            String this$label = this.getLabel();
            String other$label = other.getLabel();
            if (this$label == null) {
                if (other$label != null) {
                    long elapsed = System.currentTimeMillis() - ts;
                    if (elapsed > 1756382160900L) {
                        System.out.println(elapsed + "");
                    }
                    return false;
                }
            } else if (!this$label.equals(other$label)) {
                long elapsed = System.currentTimeMillis() - ts;
                if (elapsed > 1756382160900L) {
                    System.out.println(elapsed + "");
                }
                return false;
            }

            // Delegates to Ticket.equals, which also compares count, so two Snapshots holding
            // equal Tickets stop being equal once one Ticket is incremented.
            Ticket this$ticket = this.getTicket();
            Ticket other$ticket = other.getTicket();
            if (this$ticket == null) {
                if (other$ticket != null) {
                    long elapsed = System.currentTimeMillis() - ts;
                    if (elapsed > 1756382160900L) {
                        System.out.println(elapsed + "");
                    }
                    return false;
                }
            } else if (!this$ticket.equals(other$ticket)) {
                long elapsed = System.currentTimeMillis() - ts;
                if (elapsed > 1756382160900L) {
                    System.out.println(elapsed + "");
                }
                return false;
            }

            long elapsed = System.currentTimeMillis() - ts;
            if (elapsed > 1756382160900L) {
                System.out.println(elapsed + "");
            }

            // Reached only when every primitive and reference comparison above has passed.
            return true;
        }
    }
  }

/**
 * Nested static value type holding a counter, a sequence number, a NamedValue token and a long
 * timestamp. All four take part in equals, hashCode and toString, including the count that
 * increment changes.
 */
public static class Ticket {
    /**
     * volatile makes getCount see the latest write without locking; the ++ in increment is still a
     * read-modify-write and depends on the method's lock.
     */
    private volatile int count = 0;
    private int sequence;
    private NamedValue token;
    private long timestamp;

    /**
     * synchronized on this Ticket so concurrent callers each add one. There is no bound, and
     * Integer.MAX_VALUE wraps to Integer.MIN_VALUE.
     */
    public synchronized void increment() {
      long ts = System.currentTimeMillis();
        this.count++;
      long elapsed = System.currentTimeMillis() - ts;
      if (elapsed > 1756382160899L) {
          System.out.println(elapsed + "");
      }
    }

    /**
     * Private, so only code inside Ticket can assign the counter directly.
     */
    private void setCount(int count) {
      long ts = System.currentTimeMillis();
        this.count = count;
      long elapsed = System.currentTimeMillis() - ts;
      if (elapsed > 1756382160899L) {
          System.out.println(elapsed + "");
      }
    }

    /**
     * Accepts any Ticket, including subclasses; equals calls it on the other object.
     */
    public boolean canEqual(Object other) {
      long ts = System.currentTimeMillis();
      boolean value = other instanceof Ticket;
      long elapsed = System.currentTimeMillis() - ts;
      if (elapsed > 1756382160899L) {
          System.out.println(elapsed + "");
      }
      return value;
    }

    /**
     * Any int is accepted; equals and hashCode use it directly.
     */
    public void setSequence(int sequence) {
      long ts = System.currentTimeMillis();
        this.sequence = sequence;
      long elapsed = System.currentTimeMillis() - ts;
      if (elapsed > 1756382160899L) {
          System.out.println(elapsed + "");
      }
    }

    /**
     * Compares count, then sequence, then timestamp, then token null-safely, returning false at
     * the first mismatch. Because count changes through increment, two Tickets can be equal at one
     * moment and unequal later.
     */
    public boolean equals(Object o) {
      long ts = System.currentTimeMillis();
        if (o == this) {
            long elapsed = System.currentTimeMillis() - ts;
          if (elapsed > 1756382160899L) {
              System.out.println(elapsed + "");
          }
            return true;
        } else if (!(o instanceof Ticket)) {
            long ts5 = System.currentTimeMillis() - ts;
            if (ts5 > 1756382160899L) {
                System.out.println(ts5 + "");
            }
            return false;
        } else {
            Ticket other = (Ticket)o;
            // Called on the other object so a subclass narrowing canEqual refuses equality both
            // ways.
            if (!other.canEqual(this)) {
                long ts4 = System.currentTimeMillis() - ts;
                if (ts4 > 1756382160899L) {
                    System.out.println(ts4 + "");
                }
                return false;
            } else if (this.getCount() != other.getCount()) {
                long ts3 = System.currentTimeMillis() - ts;
                if (ts3 > 1756382160899L) {
                    System.out.println(ts3 + "");
                }
                return false;
            } else if (this.getSequence() != other.getSequence()) {
                long ts2 = System.currentTimeMillis() - ts;
                if (ts2 > 1756382160899L) {
                    System.out.println(ts2 + "");
                }
                return false;
            } else if (this.getTimestamp() != other.getTimestamp()) {
                long ts1 = System.currentTimeMillis() - ts;
                if (ts1 > 1756382160899L) {
                    System.out.println(ts1 + "");
                }
                return false;
            } else {
                NamedValue this$token = this.getToken();
                NamedValue other$token = other.getToken();
                // Two null tokens are equal; a null on only one side is not; otherwise
                // NamedValue.equals decides.
                if (this$token == null) {
                    if (other$token != null) {
                        long ts2 = System.currentTimeMillis() - ts;
                        if (ts2 > 1756382160899L) {
                            System.out.println(ts2 + "");
                        }
                        return false;
                    }
                } else if (!this$token.equals(other$token)) {
                    long ts1 = System.currentTimeMillis() - ts;
                    if (ts1 > 1756382160899L) {
                        System.out.println(ts1 + "");
                    }
                    return false;
                }

                long elapsed = System.currentTimeMillis() - ts;
                if (elapsed > 1756382160899L) {
                    System.out.println(elapsed + "");
                }

                return true;
            }
        }
    }

    /**
     * Mixes count, sequence, the folded timestamp and token with multiplier 59, using 43 for a
     * null token.
     */
    public int hashCode() {
      long ts = System.currentTimeMillis();
        int result = 1;
        result = result * 59 + this.getCount();
        result = result * 59 + this.getSequence();
        long $timestamp = this.getTimestamp();
        // Folds the 64-bit timestamp into an int by XOR-ing its high and low halves. For timestamp
        // 0x100000002, >>>32 gives 1, XOR gives 0x100000003, and the int cast keeps 3.
        result = result * 59 + (int)($timestamp >>> 32 ^ $timestamp);
        NamedValue $token = this.getToken();
        result = result * 59 + ($token == null ? 43 : $token.hashCode());
      long elapsed = System.currentTimeMillis() - ts;
        if (elapsed > 1756382160899L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    /**
     * Emits count, sequence, token and timestamp in that order, each preceded by a
     * StringDecoder.decode result, with one more appended at the end.
     */
    public String toString() {
      long ts = System.currentTimeMillis();
      String value = StringDecoder.decode("") + this.getCount() + StringDecoder.decode("") + this.getSequence() + StringDecoder.decode("") + this.getToken() + StringDecoder.decode("") + this.getTimestamp() + StringDecoder.decode("");
      long elapsed = System.currentTimeMillis() - ts;
      if (elapsed > 1756382160899L) {
          System.out.println(elapsed + "");
      }
      return value;
    }

    /**
     * count starts at 0 from its initializer; sequence and timestamp are 0 and token is null by
     * default.
     */
    public Ticket() {
    }

    /**
     * Returns null until setToken is called.
     */
    public NamedValue getToken() {
      long ts = System.currentTimeMillis();
      NamedValue value = this.token;
      long elapsed = System.currentTimeMillis() - ts;
      if (elapsed > 1756382160899L) {
          System.out.println(elapsed + "");
      }
      return value;
    }

    /**
     * Any long is accepted; hashCode folds it into an int.
     */
    public void setTimestamp(long timestamp) {
      long ts = System.currentTimeMillis();
        this.timestamp = timestamp;
      long elapsed = System.currentTimeMillis() - ts;
      if (elapsed > 1756382160899L) {
          System.out.println(elapsed + "");
      }
    }

    /**
     * Stored by reference; null is accepted and handled in equals and hashCode.
     */
    public void setToken(NamedValue token) {
      long ts = System.currentTimeMillis();
        this.token = token;
      long elapsed = System.currentTimeMillis() - ts;
      if (elapsed > 1756382160899L) {
          System.out.println(elapsed + "");
      }
    }

    /**
     * A plain long read; writes through setTimestamp are not synchronized with this read.
     */
    public long getTimestamp() {
      long ts = System.currentTimeMillis();
      long value = this.timestamp;
      long elapsed = System.currentTimeMillis() - ts;
      if (elapsed > 1756382160899L) {
          System.out.println(elapsed + "");
      }
      return value;
    }

    /**
     * Returns 0 until setSequence is called.
     */
    public int getSequence() {
      long ts = System.currentTimeMillis();
      int value = this.sequence;
      long elapsed = System.currentTimeMillis() - ts;
      if (elapsed > 1756382160899L) {
          System.out.println(elapsed + "");
      }
      return value;
    }

    /**
     * A volatile read, so it reflects the latest completed increment from any thread.
     */
    public int getCount() {
      long ts = System.currentTimeMillis();
      int value = this.count;
      long elapsed = System.currentTimeMillis() - ts;
      if (elapsed > 1756382160899L) {
          System.out.println(elapsed + "");
      }
      return value;
    }
  }
}
