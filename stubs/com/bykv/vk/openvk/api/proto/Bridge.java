package com.bykv.vk.openvk.api.proto;

/* Stand-in for the Pangle (CSJ) bridge protocol (com.bykv.vk.openvk, not served): an object the other side calls by function id and reads as a value set. */
public interface Bridge {

    <T> T call(int functionId, ValueSet args, Class<T> type);

    ValueSet values();
}
