package com.dalbenex.storemobile.homepage.model;

import com.dalbenex.storemobile.base.DataCallBack;
import com.dalbenex.storemobile.bean.AreaListBean;
import com.dalbenex.storemobile.bean.BankAuthCodeBean;
import com.dalbenex.storemobile.bean.BankCardBean;
import com.dalbenex.storemobile.bean.BankDeposiAddressListBean;
import com.dalbenex.storemobile.bean.BankInfoBean;
import com.dalbenex.storemobile.bean.BankListBean;
import com.dalbenex.storemobile.bean.BaseResponseBean;
import com.dalbenex.storemobile.bean.BatchAddProductBean;
import com.dalbenex.storemobile.bean.BatchInStorageBean;
import com.dalbenex.storemobile.bean.BranchBrankListBean;
import com.dalbenex.storemobile.bean.CreateOrderBean;
import com.dalbenex.storemobile.bean.DeviceImgListBean;
import com.dalbenex.storemobile.bean.DeviceListBean;
import com.dalbenex.storemobile.bean.EBankIndustryListBean;
import com.dalbenex.storemobile.bean.GetWxMercIdBean;
import com.dalbenex.storemobile.bean.HuaBeiOrderBean;
import com.dalbenex.storemobile.bean.IdCardBean;
import com.dalbenex.storemobile.bean.ImageBean;
import com.dalbenex.storemobile.bean.IndustryListBean;
import com.dalbenex.storemobile.bean.IntelligentCashierBean;
import com.dalbenex.storemobile.bean.KDBAllIndustryListBean;
import com.dalbenex.storemobile.bean.LicenseInfoBean;
import com.dalbenex.storemobile.bean.LoginBean;
import com.dalbenex.storemobile.bean.MemberListBean;
import com.dalbenex.storemobile.bean.MerchantDetailsBean;
import com.dalbenex.storemobile.bean.MerchantIndustryNumberBean;
import com.dalbenex.storemobile.bean.OrderFeeBean;
import com.dalbenex.storemobile.bean.OrderListBean;
import com.dalbenex.storemobile.bean.ProductClassifyListBean;
import com.dalbenex.storemobile.bean.ProductListBean;
import com.dalbenex.storemobile.bean.PurchaseBean;
import com.dalbenex.storemobile.bean.PurchaseDetailsBean;
import com.dalbenex.storemobile.bean.PurchaseListBean;
import com.dalbenex.storemobile.bean.RechargeConfigBean;
import com.dalbenex.storemobile.bean.RechargeListBean;
import com.dalbenex.storemobile.bean.SettlementInfoBean;
import com.dalbenex.storemobile.bean.SignContractBean;
import com.dalbenex.storemobile.bean.StoreDeatilsBean;
import com.dalbenex.storemobile.bean.StoreListBean;
import com.dalbenex.storemobile.bean.StoreReceivedBean;
import com.dalbenex.storemobile.bean.SubBranchListBean;
import com.dalbenex.storemobile.bean.VersionBean;

import java.util.List;

/*
首页相关请求，HomePageModelImpl 实现
 */

public interface IHomePageModel {
    void requestStoreOrderIndex(int page, String payStatus, String startTime, String endTime, String startMinute, String endMinute, DataCallBack<OrderListBean> callBack);

    void requestStoreReceived(String start_date, String end_date, DataCallBack<StoreReceivedBean> callBack);

    void requestGoodsBatchAdd(List<BatchAddProductBean> items, DataCallBack<BaseResponseBean> callBack);

    void requestGoodsInStorage(List<BatchInStorageBean> items, DataCallBack<BaseResponseBean> callBack);

    void requestGoodsIndex(int page, String status, String classId, DataCallBack<ProductListBean> callBack);

    void requestDeviceUnifyIndex(int page, String type, DataCallBack<DeviceListBean> callBack);

    void requestStoreOrderAdd(String pay_category_id, String order_fee, String auth_code, String goods_list, DataCallBack<CreateOrderBean> callBack);

    void requestStoreOrderScanCode(String pay_category_id, String order_fee, String auth_code, String goods_list, String order_no, DataCallBack<BaseResponseBean> callBack);

    void requestStoreOrderShow(String order_no, DataCallBack<CreateOrderBean> callBack);

    void requestStoreGoodsCategoryAdd(String name, String serial_number, DataCallBack<BaseResponseBean> callBack);

    void requestStoreGoodsCategoryEdit(String category_id, String name, String serial_number, DataCallBack<BaseResponseBean> callBack);

    void requestOrderFeeCount(DataCallBack<OrderFeeBean> callBack);

    void requestProductClassify(DataCallBack<ProductClassifyListBean> callBack);

    void requestProductClassifyDelete(String class_id, DataCallBack<BaseResponseBean> callBack);

    void requestUploadFile(String dir_name, String file, DataCallBack<ImageBean> callBack);

    void requestStoreGoodsDelete(String id, DataCallBack<BaseResponseBean> callBack);

    void requestbindDeviceId(String client_no, DataCallBack<BaseResponseBean> callBack);

    void requestUnBindDeviceId(String client_no, DataCallBack<BaseResponseBean> callBack);

    void requestStoreGoodsEdit(String id, String name, String code, String category_id, String price, String thumb, DataCallBack<BaseResponseBean> callBack);

    void requestVerifyBankFourFactor(String bank_code, String user_name, String mobile, String id_code, String bank_number, DataCallBack<BankAuthCodeBean> callBack);

    void requestUpAmount(String id, String code, String date, DataCallBack<BaseResponseBean> callBack);

    void requestBankInfo(DataCallBack<BankInfoBean> callBack);

    void requestAddHuaBeiOrder(String order_fee, DataCallBack<HuaBeiOrderBean> callBack);

    void requestDeviceImg(String type, DataCallBack<DeviceImgListBean> callBack);

    void requestEBankStoreSaveProfile(String store_no, String type, String name, String license_no, String license_full_name, String license_address, String license_start, String license_end, String license_pic, String province, String city, String area, String address, String lng, String lat, String legal_name, String owner, String owner_id_card_no, String owner_id_card_start, String owner_id_card_end, String bank, String contract_bank_name, String bank_province, String bank_city, String bank_no, String mobile, String unionpay, String door_pic, String bank_card_front_pic, String owner_id_card_front_pic, String owner_id_card_back_pic, String settle_auth_pic, String inside_pic, String cashier_desk_pic, String sign_pic, String industry_code, DataCallBack<BaseResponseBean> callBack);

    void requestEBankStoreIncomeProfile(String type, String name, String license_no, String license_full_name, String license_address, String license_start, String license_end, String license_pic, String province, String city, String area, String address, String lng, String lat, String legal_name, String owner, String owner_id_card_no, String owner_id_card_start, String owner_id_card_end, String bank, String contract_bank_name, String bank_province, String bank_city, String bank_no, String mobile, String unionpay, String door_pic, String bank_card_front_pic, String owner_id_card_front_pic, String owner_id_card_back_pic, String settle_auth_pic, String inside_pic, String cashier_desk_pic, String sign_pic, String industry_code, DataCallBack<BaseResponseBean> callBack);

    void requestGetProvince(DataCallBack<AreaListBean> callBack);

    void requestGetCity(int Code, DataCallBack<AreaListBean> callBack);

    void requestGetArea(int proCode, DataCallBack<AreaListBean> callBack);

    void requestGetBankName(String bankName, DataCallBack<AreaListBean> callBack);

    void requestGetBranchBankName(int page, String keyWords, String bankName, String bankProvice, String bankCity, DataCallBack<BranchBrankListBean> callBack);

    void requestAliIdCard(String path, String side, DataCallBack<IdCardBean> callBack);

    void requestAliLicenseInfo(String path, DataCallBack<LicenseInfoBean> callBack);

    void requestAliBankCard(String path, DataCallBack<BankCardBean> callBack);

    void requestChangeStlInfo(String account_type, String card_front, String holder, String holder_mobile, String holder_id_card_no, String branch_province, String branch_city, String bank, String branch, String bank_card_no, String unionpay, DataCallBack<BaseResponseBean> callBack);

    void requestGetStlInfo(DataCallBack<SettlementInfoBean> callBack);

    void requestStoreProfile(DataCallBack<StoreDeatilsBean> callBack);

    void requestIncomeToQuickSub(String sub_name, String industry_code, String door_pic, DataCallBack<BaseResponseBean> callBack);

    void requestStoreIndex(DataCallBack<StoreListBean> callBack);

    void requestChangeBindStore(String no, String store_no, DataCallBack<BaseResponseBean> callBack);

    void requestChangeStore(String store_no, DataCallBack<LoginBean> callBack);

    void requestSaveNewStatus(String id, DataCallBack<BaseResponseBean> callBack);

    void requestqrurlBindStore(String url, DataCallBack<BaseResponseBean> callBack);

    void requestClientVersion(DataCallBack<VersionBean> callBack);

    void requestMerchantReceived(String start_date, String end_date, DataCallBack<StoreReceivedBean> callBack);

    void requestMerchantRechargeConfig(DataCallBack<RechargeConfigBean> callBack);

    void requestMerchantSaveRechargeConfig(List<RechargeConfigBean.DataBean> config, DataCallBack<BaseResponseBean> callBack);

    void requestMerchantRechargeList(int page, DataCallBack<RechargeListBean> callBack);

    void requestMerchantOrderFeeCount(DataCallBack<OrderFeeBean> callBack);

    void requestMerchantOrderIndex(int page, String payStatus, String startTime, String endTime, String startMinute, String endMinute, DataCallBack<OrderListBean> callBack);

    void requestMerchantStoreIndex(int page, DataCallBack<StoreListBean> callBack);

    void requestMerchantMemberIndex(int page, String mobile, DataCallBack<MemberListBean> callBack);

    void requestMerchantMemberDelete(String member_no, DataCallBack<BaseResponseBean> callBack);

    void requestMerchantMemberUpdate(String no, String name, String mobile, String balance, DataCallBack<BaseResponseBean> callBack);

    void requestIndustryType(String name, DataCallBack<EBankIndustryListBean> callBack);

    void requestStorePurchaseAdd(String purchaser, String order_fee, List<PurchaseBean> goodsList, DataCallBack<BaseResponseBean> callBack);

    void requestStorePurchaseIndex(int page, String start_time, String end_time, DataCallBack<PurchaseListBean> callBack);

    void requestStorePurchaseDelete(String order_no, DataCallBack<BaseResponseBean> callBack);

    void requestStorePurchaseShow(String order_no, DataCallBack<PurchaseDetailsBean> callBack);

    void requestGetRegion(int code, int level, DataCallBack<BankDeposiAddressListBean> callBack);

    void requestKDBIndustryType(DataCallBack<KDBAllIndustryListBean> callBack);

    void requestGetMcc(DataCallBack<MerchantIndustryNumberBean> callBack);

    void requestStoreSaveProfile(String agent_id, String store_no, int quick_income, String merchant_type, String merchant_name, String store_wx, String contact_name, String owner, String order_mobile, String owner_id_card_no, String owner_id_card_start, String owner_id_card_end, String shop_province, String shop_city, String shop_area, String shop_address, String lng, String lat, String license_no, String license_full_name, String license_address, String license_start, String license_end, String shop_mcc_code, String deposit_method, String shop_industry_id, String rate, String is_corporate, String company_id, String company_name, String company_deposit_bank_account_type, String company_deposit_bank, String company_owner, String company_owner_id_card_no, String company_owner_mobile, String company_deposit_bank_no, String door_pic, String inside_pic, String cashier_desk_pic, String license_pic, String settle_card_bank_pic, String owner_id_card_front_pic, String owner_id_card_back_pic, String owner_id_card_hand_pic, String other_owner_pic, String other_owner_id_card_front_pic, String other_owner_id_card_back_pic, String terminal_type, String collect_pic, String collect_pic_two, String merchant_register_pic, String settlement_type, String register_capital, String bank_province_code, String bank_city_code, String bank_area_code, String bank_branch_code, int crp_profession, int crp_gender, String bank_contact_mobile, String email_address, String bank_name, String bank_card_backpic, String license_bank_branch, String settlement_bank_account_type, String bank_branch_province, String bank_branch_city, String bank_branch_area, String store_business_permit_pic, String payMethod, String pay_mcc_type, String qr_code, DataCallBack<BaseResponseBean> callBack);

    void requestStoreIncomeProfile(String agent_id, String store_no, int quick_income, String merchant_type, String merchant_name, String store_wx, String contact_name, String owner, String order_mobile, String store_pwd, String owner_id_card_no, String owner_id_card_start, String owner_id_card_end, String shop_province, String shop_city, String shop_area, String shop_address, String lng, String lat, String license_no, String license_full_name, String license_address, String license_start, String license_end, String shop_mcc_code, String deposit_method, String shop_industry_id, String rate, String is_corporate, String company_id, String company_name, String company_deposit_bank_account_type, String company_deposit_bank, String company_owner, String company_owner_id_card_no, String company_owner_mobile, String company_deposit_bank_no, String door_pic, String inside_pic, String cashier_desk_pic, String license_pic, String settle_card_bank_pic, String owner_id_card_front_pic, String owner_id_card_back_pic, String owner_id_card_hand_pic, String other_owner_pic, String other_owner_id_card_front_pic, String other_owner_id_card_back_pic, String terminal_type, String collect_pic, String collect_pic_two, String merchant_register_pic, String settlement_type, String register_capital, String bank_province_code, String bank_city_code, String bank_area_code, String bank_branch_code, int crp_profession, int crp_gender, String bank_contact_mobile, String email_address, String bank_name, String bank_card_backpic, String license_bank_branch, String settlement_bank_account_type, String bank_branch_province, String bank_branch_city, String bank_branch_area, String store_business_permit_pic, String payMethod, String pay_mcc_type, String qr_code, DataCallBack<BaseResponseBean> callBack);

    void requestIndustryIndex(DataCallBack<IndustryListBean> callBack);

    void requestGetBank(String bankName, DataCallBack<BankListBean> callBack);

    void requesGetOpenBank(String bankName, String Code, DataCallBack<SubBranchListBean> callBack);

    void smartCollection(String order_fee, double lat, double lng, DataCallBack<IntelligentCashierBean> callBack);

    void requestStoreShow(String id, DataCallBack<MerchantDetailsBean> callBack);

    void requestGetWxMercId(String store_no, String ys_mer_no, DataCallBack<GetWxMercIdBean> callBack);

    void sendSignSms(String store_no, DataCallBack<SignContractBean> callBack);
}
