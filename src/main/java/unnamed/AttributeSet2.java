package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import org.eclipse.jgit.attributes.Attribute;

/**
 * An ordered set of attributes.
 */
public final class AttributeSet2 {

    /**
     * LinkedHashMap keeps first-insertion order, so toString and getAttributes list attributes in
     * the order their keys were first added.
     */
    private final Map<String, Attribute> attributes = new LinkedHashMap<>();



    /**
     * Add the specified attributes to this attributes set
     * @param attributes
     * 						- To be added
     */
    public AttributeSet2(Attribute... attributes) {
        // A null varargs array gives an empty set; a null element inside it fails in add when
        // getKey is called.
        if (attributes != null) {
            for (Attribute a : attributes) {
                add(a);
            }
        }
    }

    /**
     * Check whether git merge operation can be applied.
     * The merge is not applied if the git attribute "merge" is unset,
     * or if it has the custom value "binary".
     * @return {@code true} if merge can be applied to this attribute set.
     */
    public boolean isMergeable() {
        // An unset "merge" attribute disables merging
        if (isUnset("merge")) {
            // A missing "merge" key reports UNSPECIFIED rather than UNSET, so it falls through and
            // the set counts as mergeable.
            return false;
        }
        // merge attribute set to a custom value. Only "binary" causes no-merge behavior
        return !(isCustom("merge") && getValue("merge").equals("binary"));
    }

    /**
     * Check if the specified attribute is in "unspecified" state
     *
     * @param key
     *            - key the attribute key
     * @return {@code true} if the state of the specified attribute is
     *         {@link Attribute.State#UNSPECIFIED}.
     * @see Attribute.State#UNSPECIFIED
     */
    public boolean isUnspecified(String key) {
        return getState(key) == Attribute.State.UNSPECIFIED;
    }

    /**
     * Gets the value of the specified attribute
     *
     * @param key
     *            the attribute key
     * @return the value of the attribute
     */
    public String getValue(String key) {
        Attribute value = attributes.get(key);
        // Returns null for an absent key; use contains to tell absence apart from a present
        // attribute.
        return value != null ? value.getValue() : null;
    }

    /**
     * Remove the specified attribute from this attributes set if exists.
     *
     * @param key
     *            - key the attribute key
     */
    public void remove(String key) {
       attributes.remove(key);
    }



    /**
     * All attributes are equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AttributeSet2)) {
            return false;
        }
        AttributeSet2 attr = (AttributeSet2) obj;
        // Map equality ignores order, so two sets holding the same attributes added in different
        // orders are equal.
        return attributes.equals(attr.attributes);
    }

    @Override
    public int hashCode() {
        // Derived from the same map as equals, keeping the two consistent.
        return attributes.hashCode();
    }

    /**
     * Adds the given attribute
     *
     * @param attribute
     *            the attribute
     */
    public void add(Attribute attribute) {
        // Keyed by attribute key: a later attribute with the same key replaces the earlier one but
        // keeps the earlier position in iteration order.
        attributes.put(attribute.getKey(), attribute);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(AttributeSet2.class.getSimpleName());
        // An empty set prints as "AttributeSet2[ ]"; each attribute is followed by a single space.
        sb.append("["); // $NON-NLS-1$
        sb.append(" ");
        for (Attribute a : attributes.values()) {
            sb.append(a.toString());
            sb.append(" ");
        }
        sb.append("]");
        return sb.toString();
    }


    /**
     * Check if the specified attribute is in "unset" state
     *
     * @param key
     *            - key the attribute key
     * @return {@code true} if the state of the specified attribute is
     *         {@link Attribute.State#UNSET}.
     * @see Attribute.State#UNSET
     */
    public boolean isUnset(String key) {
        return getState(key) == Attribute.State.UNSET;
    }

    /**
     * Gets the attribute for the given key
     *
     * @param key
     *            the attribute key
     * @return the attribute with the given key
     * @see Attribute#getKey()
     */
    public Attribute getAttribute(String key) {
        return attributes.get(key);
    }

    /**
     * Check if the specified attribute is in "custom" state
     *
     * @param key
     *            - key the attribute key
     * @return {@code true} if the state of the specified attribute is
     *         {@link Attribute.State#CUSTOM}.
     * @see Attribute.State#CUSTOM
     */
    public boolean isCustom(String key) {
        return getState(key) == Attribute.State.CUSTOM;
    }

    /**
     * @param key
     *            the attribute key
     * @return {@code true} if this attribute set contains the specified
     *         attribute false otherwise
     */
    public boolean contains(String key) {
        return attributes.containsKey(key);
    }

    /**
     * Gets a list of all the attributes
     *
     * @return a collection of attributes
     */
    public Collection<Attribute> getAttributes() {
        // Returns a fresh list, so changes to it never affect this set.
        return new ArrayList<>(attributes.values());
    }

    /**
     * @param key
     *            the attribute key
     * @return {@link Attribute.State#UNSPECIFIED} if this attribute does not
     *         contain the specified key, or the state of the specified
     *         attribute
     * @see Attribute.State
     */
    public Attribute.State getState(String key) {
        Attribute attribute = attributes.get(key);
        // An absent key yields UNSPECIFIED, so isSet, isUnset and isCustom are all false for keys
        // that were never added.
        return attribute != null ? attribute.getState() : Attribute.State.UNSPECIFIED;
    }

    /**
     * @return {@code true} if no attribute exists in this set, {@code false}
     *         otherwise
     */
    public boolean isEmpty() {
        return attributes.isEmpty();
    }

    /**
     * Check if the specified attribute is in "set" state
     *
     * @param key
     *            the attribute key
     * @return {@code true} if the state of the specified attribute is
     *         {@link Attribute.State#SET}.
     * @see Attribute.State#SET
     */
    public boolean isSet(String key) {
        return getState(key) == Attribute.State.SET;
    }
}
