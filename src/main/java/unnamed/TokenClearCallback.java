package unnamed;

/**
 * Index 0 blanks the push client's token and APP_TOKEN, clears push state and re-registers; any
 * other index nulls the token instead.
 */
public final class TokenClearCallback implements IndexCallback{

    public final PushClient pushClient;

    @Override
    public final void onIndex(int index){
        if(index==0){
            PushClient.setToken(pushClient,"");
            PushClient.getSettings(pushClient).put("APP_TOKEN","");
            PushClient.clearPushState(pushClient);
            PushClient.reregister(pushClient);
            return;
        }
        // Here the setting is removed rather than stored empty, and no re-registration follows.
        PushClient.setToken(pushClient,null);
        PushClient.getSettings(pushClient).remove("APP_TOKEN");
    }

    public TokenClearCallback(PushClient pushClient){
        this.pushClient=pushClient;
    }
}
