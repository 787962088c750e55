package com.bykv.vk.openvk.api.proto;

/* Stand-in for the Pangle (CSJ) bridge protocol's event listener (com.bykv.vk.openvk, not served): receives an event id with its arguments and may answer with values. */
public interface EventListener {

    ValueSet onEvent(int eventId, ValueSet args);
}
