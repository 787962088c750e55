package unnamed;

import java.util.List;

/**
 * The GDT server-side bid request as JSON (written from its caller, GdtBiddingManager, which has fastjson write it):
 * the request's id, the positions, the app, the device and the buyer's extension.
 */
public class BidRequestBody {
    public String requestId;
    public List<Imp> imps;
    public App app;
    public Device device;
    public Ext ext;

    public static class Imp {
        public String id;
        public String bidfloorcur;
        public ImpSize size;
        public String tagid;

        public static class ImpSize {
            public int height;
            public int width;
        }
    }

    public static class App {
        public String id;
        public String bundle;
        public String name;
    }

    public static class Device {
        public String ua;
        public int h;
        public int w;
        public int connectiontype;
        public String deviceId;
        public String ifa;
        public String sessionId;
        public Geo geo;
        public String make;
        public String model;
        public String devicetype;
        public String osv;
        public String os;
        public String language;
        public DeviceExt ext;

        public static class Geo {
            public String country;
        }

        public static class DeviceExt {
            public String oaid;
            public String androidId;
        }
    }

    public static class Ext {
        public String buyerId;
        public boolean wxInstalled;
        public String opensdkVer;
        public String sdkInfo;
    }
}
