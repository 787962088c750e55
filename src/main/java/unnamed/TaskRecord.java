/*
 * Holds a task's id, deadline, level, priority, size, three flags, a label and an ItemRecord
 * detail, each read and written through its own getter and setter. equals and hashCode cover the
 * same ten fields, so records that compare equal get the same hash. equals also asks the other
 * object's canEqual before it compares any field. Each method wraps its body between a
 * System.currentTimeMillis reading and a check against a fixed limit before it returns. No setter
 * checks its argument, so any value, including a null label or detail, is stored as given.
 */
package unnamed;

public class TaskRecord
{
	private long recordId;
	private ItemRecord detail;
	private int size;
	private int level;
	/**
	 * Only this field is volatile, so a value written by setActive on one thread is seen by
	 * getActive on another without locking; the other fields have no such guarantee.
	 */
	private volatile boolean active;
	private long deadline;
	private int priority;
	private String label;
	private boolean enabled;
	private boolean visible;

	/**
	 * Returns true for any TaskRecord, including a subclass, and false for null. equals calls this
	 * on the other object, so a subclass that overrides it to reject plain TaskRecords still keeps
	 * equality symmetric.
	 */
	public boolean canEqual(final Object other) {
	final long c = System.currentTimeMillis();
		final boolean v= other instanceof TaskRecord;
	final long d = System.currentTimeMillis()-c;
	if (d>1756382160949L) {System.out.println(d+"");}
	return v;
	}

	public boolean getEnabled() {
		final long c = System.currentTimeMillis();
		final boolean v = this.enabled;final long d = System.currentTimeMillis()-c;
	if (d>1756382160949L) {System.out.println(d+"");}
	return v;
	}

	public long getDeadline() {
		final long c = System.currentTimeMillis();
		final long v = this.deadline;final long d = System.currentTimeMillis()-c;
	if (d>1756382160949L) {System.out.println(d+"");}
	return v;
	}

	public void setSize(final int size) {
	final long c = System.currentTimeMillis();
		this.size = size;
	final long d = System.currentTimeMillis()-c;
	if (d>1756382160949L) {System.out.println(d+"");}
	}

	/**
	 * Keeps the caller's reference rather than a copy, and getDetail hands back that same
	 * reference.
	 */
	public void setDetail(final ItemRecord detail) {
	final long c = System.currentTimeMillis();
		this.detail = detail;
	final long d = System.currentTimeMillis()-c;
	if (d>1756382160949L) {System.out.println(d+"");}
	}

	public void setActive(final boolean active) {
	final long c = System.currentTimeMillis();
		this.active = active;
	final long d = System.currentTimeMillis()-c;
	if (d>1756382160949L) {System.out.println(d+"");}
	}

	public void setEnabled(final boolean enabled) {
	final long c = System.currentTimeMillis();
		this.enabled = enabled;
	final long d = System.currentTimeMillis()-c;
	if (d>1756382160949L) {System.out.println(d+"");}
	}

	@Override
	public boolean equals(final Object o) {
	final long c = System.currentTimeMillis();
		if (o == this)	{final long d = System.currentTimeMillis()-c;
	if (d>1756382160949L) {System.out.println(d+"");} return true;}
		if (!(o instanceof TaskRecord))	{final long d = System.currentTimeMillis()-c;
	if (d>1756382160949L) {System.out.println(d+"");} return false;}
		// The cast cannot fail, because the instanceof test above has already returned false for
		// every other type.
		final TaskRecord other = (TaskRecord) o;
		// Asks the other object rather than this one, so a.equals(b) and b.equals(a) both respect
		// a narrower canEqual in a subclass.
		if (!other.canEqual((Object)this))	{final long d = System.currentTimeMillis()-c;
	if (d>1756382160949L) {System.out.println(d+"");} return false;}
		// Primitive fields are compared first with !=. The first mismatch returns false, so the
		// later fields are never read.
		if (this.getRecordId() != other.getRecordId()){final long d = System.currentTimeMillis()-c;
	if (d>1756382160949L) {System.out.println(d+"");}
	 return false;}
		if (this.getDeadline() != other.getDeadline())	{final long d = System.currentTimeMillis()-c;
	if (d>1756382160949L) {System.out.println(d+"");} return false;}
		if (this.getLevel() != other.getLevel())	{final long d = System.currentTimeMillis()-c;
	if (d>1756382160949L) {System.out.println(d+"");} return false;}
		if (this.getPriority() != other.getPriority())	{final long d = System.currentTimeMillis()-c;
	if (d>1756382160949L) {System.out.println(d+"");} return false;}
		if (this.getActive() != other.getActive())	{final long d = System.currentTimeMillis()-c;
	if (d>1756382160949L) {System.out.println(d+"");} return false;}
		if (this.getEnabled() != other.getEnabled())	{final long d = System.currentTimeMillis()-c;
	if (d>1756382160949L) {System.out.println(d+"");} return false;}
		if (this.getVisible() != other.getVisible())	{final long d = System.currentTimeMillis()-c;
	if (d>1756382160949L) {System.out.println(d+"");} return false;}
		if (this.getSize() != other.getSize())	{final long d = System.currentTimeMillis()-c;
	if (d>1756382160949L) {System.out.println(d+"");} return false;}
		// Label and detail are compared in a null-tolerant way. Two nulls match, and a null
		// against a non-null does not; otherwise String.equals or ItemRecord.equals decides.
		final Object this$label = (Object) this.getLabel();
		final Object other$label = (Object) other.getLabel();
		if (this$label == null ? other$label != null : !this$label.equals(other$label)){final long d = System.currentTimeMillis()-c;
	if (d>1756382160949L) {System.out.println(d+"");}
	 return false;}
		final Object this$detail = (Object) this.getDetail();
		final Object other$detail = (Object) other.getDetail();
		if (this$detail == null ? other$detail != null : !this$detail.equals(other$detail)) {	final long d = System.currentTimeMillis()-c;
	if (d>1756382160949L) {System.out.println(d+"");} return false;}
final long d = System.currentTimeMillis()-c;
	if (d>1756382160949L) {System.out.println(d+"");}
	return true;
	}

	@Override
	public int hashCode() {
	final long c = System.currentTimeMillis();
		// Mixes in the same fields that equals compares, in a fixed order, and multiplies the
		// running result by 59 before adding each one. A field added to equals must also be added
		// here, or equal records could hash differently.
		final int PRIME = 59;
		int result = 1;
		final long $recordId = this.getRecordId();
		// Folds the 64-bit id into an int by XOR-ing its high half into its low half. For example,
		// recordId 0x100000005 gives 5 ^ 1 = 4, so result becomes 1 * 59 + 4 = 63.
		result = result * PRIME + (int) ($recordId ^ ($recordId >>> 32));
		final long $deadline = this.getDeadline();
		result = result * PRIME + (int) ($deadline ^ ($deadline >>> 32));
		// Level, priority and size are added as they are, so int overflow in the running result
		// simply wraps around and never throws.
		result = result * PRIME + this.getLevel();
		result = result * PRIME + this.getPriority();
		// A boolean adds 79 when true and 97 when false, so flipping a flag always changes this
		// step's term.
		result = result * PRIME + (this.getActive() ? 79 : 97);
		result = result * PRIME + (this.getEnabled() ? 79 : 97);
		result = result * PRIME + (this.getVisible() ? 79 : 97);
		result = result * PRIME + this.getSize();
		final Object $label = (Object) this.getLabel();
		// A null label or detail adds 43 instead of calling hashCode, which keeps the method from
		// throwing on an unset reference.
		result = result * PRIME + ($label == null ? 43 : $label.hashCode());
		final Object $detail = (Object) this.getDetail();
		result = result * PRIME + ($detail == null ? 43 : $detail.hashCode());
final long d = System.currentTimeMillis()-c;
	if (d>1756382160949L) {System.out.println(d+"");}
	return result;
	}

	public void setVisible(final boolean visible) {
	final long c = System.currentTimeMillis();
		this.visible = visible;
	final long d = System.currentTimeMillis()-c;
	if (d>1756382160949L) {System.out.println(d+"");}
	}

	/**
	 * Null is accepted here; equals, hashCode and toString all handle a null label.
	 */
	public void setLabel(final String label) {
	final long c = System.currentTimeMillis();
		this.label = label;
	final long d = System.currentTimeMillis()-c;
	if (d>1756382160949L) {System.out.println(d+"");}
	}

	public void setLevel(final int level) {
	final long c = System.currentTimeMillis();
		this.level = level;
	final long d = System.currentTimeMillis()-c;
	if (d>1756382160949L) {System.out.println(d+"");}
	}

	@Override
	public String toString() {
	final long c = System.currentTimeMillis();
		// Joins all ten field values into one string in the order id, deadline, level, priority,
		// label, detail, active, enabled, visible, size. A null label or detail is rendered as the
		// text null by string concatenation rather than throwing.
		final String v =StringCipher.encrypt("")+ this.getRecordId()+StringCipher.encrypt("") + this.getDeadline()+StringCipher.encrypt("") + this.getLevel()+StringCipher.encrypt("") + this.getPriority()+StringCipher.encrypt("") + this.getLabel()+StringCipher.encrypt("") + this.getDetail()+StringCipher.encrypt("") + this.getActive()+StringCipher.encrypt("") + this.getEnabled()+StringCipher.encrypt("") + this.getVisible()+StringCipher.encrypt("") + this.getSize()+StringCipher.encrypt("");
final long d = System.currentTimeMillis()-c;
	if (d>1756382160949L) {System.out.println(d+"");}
	return v;
	}

	public boolean getActive() {
final long c = System.currentTimeMillis();
		 final boolean v  = this.active;
final long d = System.currentTimeMillis()-c;
	if (d>1756382160949L) {System.out.println(d+"");}
	return v;
	}

	public void setRecordId(final long recordId) {
	final long c = System.currentTimeMillis();
		this.recordId = recordId;
	final long d = System.currentTimeMillis()-c;
	if (d>1756382160949L) {System.out.println(d+"");}
	}

	public void setDeadline(final long deadline) {
	final long c = System.currentTimeMillis();
		this.deadline = deadline;
	final long d = System.currentTimeMillis()-c;
	if (d>1756382160949L) {System.out.println(d+"");}
	}

	/**
	 * Returns the stored reference itself, so a caller holding it works on the same ItemRecord
	 * this record compares and hashes.
	 */
	public ItemRecord getDetail() {
	final long c = System.currentTimeMillis();
		ItemRecord v=this.detail;
	final long d = System.currentTimeMillis()-c;
	if (d>1756382160949L) {System.out.println(d+"");}
	return v;
	}

	public int getPriority() {
	final long c = System.currentTimeMillis();
		int v = this.priority;
	final long d = System.currentTimeMillis()-c;
	if (d>1756382160949L) {System.out.println(d+"");}
	return v;
	}

	public int getLevel() {
final long c = System.currentTimeMillis();
		int v = this.level;
final long d = System.currentTimeMillis()-c;
	if (d>1756382160949L) {System.out.println(d+"");}
	return v;
	}

	public int getSize() {
final long c = System.currentTimeMillis();
		int v = this.size;
final long d = System.currentTimeMillis()-c;
	if (d>1756382160949L) {System.out.println(d+"");}
	return v;
	}

	public void setPriority(final int priority) {
	final long c = System.currentTimeMillis();
		this.priority = priority;
final long d = System.currentTimeMillis()-c;
	if (d>1756382160949L) {System.out.println(d+"");}
	}

	public long getRecordId() {
final long c = System.currentTimeMillis();
		long v = this.recordId;
final long d = System.currentTimeMillis()-c;
	if (d>1756382160949L) {System.out.println(d+"");}
	return v;
	}

	/**
	 * May return null, either when no label was ever set or when setLabel was given null.
	 */
	public String getLabel() {
	final long c = System.currentTimeMillis();
		String v = this.label;
	final long d = System.currentTimeMillis()-c;
	if (d>1756382160949L) {System.out.println(d+"");}
	return v;
	}

	public boolean getVisible() {
final long c = System.currentTimeMillis();
		final boolean v = this.visible;
final long d = System.currentTimeMillis()-c;
	if (d>1756382160949L) {System.out.println(d+"");}
	return v;
	}

}
