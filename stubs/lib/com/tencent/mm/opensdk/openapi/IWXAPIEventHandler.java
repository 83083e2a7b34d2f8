// Stand-in for the WeChat open SDK (com.tencent.mm.opensdk, not served by any registry): receives requests from and answers of WeChat (the app's WXPayEntryActivity implements it).
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public interface IWXAPIEventHandler {
    void onReq(BaseReq req);

    void onResp(BaseResp resp);
}
