package unnamed;

import com.bykv.vk.openvk.api.proto.ValueSet;

/* Stand-in for the Pangle (CSJ) SDK's event-arguments builder (the bykv bridge protocol, not served): the arguments of an event are the values given to it. */
public final class ArgsBuilder {

    private ValueSet values;

    public static ArgsBuilder create() {
        return new ArgsBuilder();
    }

    public ArgsBuilder setValues(ValueSet values) {
        this.values = values;
        return this;
    }

    /** The event's arguments; with no values given they are an empty set. */
    public ValueSet build() {
        return values != null ? values : ValueSetBuilder.create().build();
    }
}
