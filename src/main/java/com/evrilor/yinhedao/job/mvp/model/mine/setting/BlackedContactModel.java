/*
 * Reads and changes the contact blacklist through MineService. Each method builds a proxy from
 * NetWorkManager's Retrofit and returns its Observable untouched.
 */
package com.evrilor.yinhedao.job.mvp.model.mine.setting;

import com.evrilor.yinhedao.http.NetWorkManager;
import com.evrilor.yinhedao.http.request.job.MineService;
import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.contract.mine.setting.BlackedContactContract;
import com.evrilor.yinhedao.job.mvp.entity.mine.setting.ContactBlackBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.setting.ContactBlacklist;
import com.evrilor.yinhedao.job.mvp.entity.mine.setting.SetContactBlack;

import io.reactivex.Observable;

public class BlackedContactModel implements BlackedContactContract.Model {
    @Override
    public Observable<Response<ContactBlackBean>> getContactBlackList(ContactBlacklist contactBlacklist) {
        return NetWorkManager.getRetrofit().create(MineService.class).getContactBlackList(contactBlacklist);
    }

    @Override
    public Observable<Response<Object>> setContactBlackList(SetContactBlack setContactBlack) {
        return NetWorkManager.getRetrofit().create(MineService.class).setContactBlackList(setContactBlack);
    }
}
