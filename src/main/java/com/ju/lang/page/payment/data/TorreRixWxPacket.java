package com.ju.lang.page.payment.data;

/** One red packet of the WeChat-packet list: whether it has been received. */
public class TorreRixWxPacket {
    private boolean receive;

    public TorreRixWxPacket(boolean receive) {
        this.receive = receive;
    }

    public boolean getReceive() {
        return receive;
    }

    public void setReceive(boolean receive) {
        this.receive = receive;
    }
}
