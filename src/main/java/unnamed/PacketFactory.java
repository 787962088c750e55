/*
 * Maps the integer type of a BaseCommand to a new object wrapping that command, using two separate
 * tables: createPacket gives BaseHandler results and createCommand gives CacheTask results. Many
 * classes appear in both tables, so each of those is both a BaseHandler and a CacheTask. A type
 * outside a table produces null rather than an exception, so callers must check the result.
 */
package unnamed;

/**
 * 数据包工厂，根据数据包类型创建对应的处理器或命令
 */
public final class PacketFactory {

    /**
     * 根据类型标识创建对应的处理器实例
     * 
     * @param command 基础数据包命令
     * @return 对应类型的处理器，未找到时返回 null
     */
    public static BaseHandler createPacket(BaseCommand command) {
        // Example: type 2010 yields a FallbackPacket, type 2006 a TunnelPacket, and type 2016,
        // which only createCommand knows, yields null here.
        switch (command.getType()) {
            case 0:
                return new FallbackPacket(command);
            case 1:
                return new HelloPacket(command);
            case 2:
                return new AuthPacket(command);
            case 3:
                return new DataPacket(command);
            case 4:
                return new AckPacket(command);
            case 5:
                return new ErrorPacket(command);
            case 6:
                return new SessionPacket(command);
            case 7:
                return new StatusPacket(command);
            case 8:
                return new ResultPacket(command);
            case 9:
                return new ClearCacheTask(command);
            case 10:
                return new WebViewHelper(command);
            case 11:
                return new RequestPacket(command);
            case 12:
                return new AuxiliaryPacket(command);
            case 20:
                return new PingPacket(command);
            case 100:
                return new ResponsePacket(command);
            case 101:
                return new ExtendedPacket(command);
            // Every code from 2000 to 2015 except 2006 and 2007 shares the FallbackPacket path
            // with type 0.
            case 2000:
            case 2001:
            case 2002:
            case 2003:
            case 2004:
            case 2005:
            case 2008:
            case 2009:
            case 2010:
            case 2011:
            case 2012:
            case 2013:
            case 2014:
            case 2015:
                return new FallbackPacket(command);
            case 2006:
                return new TunnelPacket(command);
            case 2007:
                return new AliasHandler(command);
            default:        // 未知类型
                return null;
        }
    }

    /**
     * 根据类型标识创建对应的命令实例
     * 
     * @param command 基础数据包命令
     * @return 对应类型的命令，未找到时返回 null
     */
    public static CacheTask createCommand(BaseCommand command) {
        CacheTask task = null;
        // Types 0, 12, 100, 101 and 2000 to 2015 have no case here, so they return null even
        // though createPacket handles them.
        switch (command.getType()) {
        case 1:
            task = new HelloPacket(command);
            break;
        case 2:
            task = new AuthPacket(command);
            break;
        case 3:
            task = new DataPacket(command);
            break;
        case 4:
            task = new AckPacket(command);
            break;
        case 5:
            task = new ErrorPacket(command);
            break;
        case 6:
            task = new SessionPacket(command);
            break;
        case 7:
            task = new StatusPacket(command);
            break;
        case 8:
            task = new ResultPacket(command);
            break;
        case 9:
            task = new ClearCacheTask(command);
            break;
        case 10:
            task = new WebViewHelper(command);
            break;
        case 11:
            task = new RequestPacket(command);
            break;
        case 20:
            task = new PingPacket(command);
            break;
        // This is the last case, so the missing break falls through to nothing.
        case 2016:
            task = new ControlPacket(command);
        }
        return task;
    }
}
