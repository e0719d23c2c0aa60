/*
 * Wraps one shared loopj AsyncHttpClient in a singleton and offers one method per server call,
 * each packing its arguments into a fresh RequestParams and firing a GET or POST whose reply
 * reaches the given callback. Callers obtain the object through getInstance, which also records
 * the Context used to tag requests sent without one. cancelRequests later drops everything under
 * that tag. Logged-in calls read MyApp.uid and MyApp.code at call time and send them as yhid and
 * code, so those statics must be set first. Every method returns at once and keeps no handle;
 * results arrive only through the callback.
 */
package com.ll.gmdb.app.net;

import android.content.Context;

import com.ll.gmdb.app.MyApp;
import com.ll.gmdb.app.dialog.LoadingDialog;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.PersistentCookieStore;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.ResponseHandlerInterface;

import cz.msebera.android.httpclient.client.methods.HttpUriRequest;
import cz.msebera.android.httpclient.impl.client.DefaultHttpClient;
import cz.msebera.android.httpclient.protocol.HttpContext;

import java.io.InputStream;

/**
 * Each method builds its own RequestParams, so calls never share a parameter object. The only
 * mutable state is the static client and instance plus mContext.
 */
public class AsyncHttpClientUtil {

	/**
	 * Static and built only once, by the first constructor run. Its sendRequest override reads
	 * mContext from the object that built it, so that object must stay the one getInstance
	 * returns.
	 */
	private static AsyncHttpClient client;
	private LoadingDialog mLoadingDialog;
	/**
	 * Context of the latest getInstance caller. It becomes the tag for requests sent without a
	 * context, and it picks which requests cancelRequests cancels.
	 */
	private Context mContext;

	/**
	 * Created lazily by getInstance together with the client; the shown code never clears it or
	 * the client.
	 */
	private static AsyncHttpClientUtil instance;

	/**
	 * A new object is built only when instance or client is null; in every case mContext is
	 * overwritten with ctx. Example: screen A calls getInstance(a), then screen B calls
	 * getInstance(b). Both get the same object, and any request sent afterwards, even one started
	 * from A, is tagged with b.
	 */
	public static AsyncHttpClientUtil getInstance(Context ctx) {
		if (instance == null || client == null)
			instance = new AsyncHttpClientUtil(ctx);
		instance.mContext = ctx;
		return instance;
	}

	private AsyncHttpClientUtil(Context ctx) {
		// The client and its cookie store are set up only on the first construction. If the client
		// already exists, this constructor does nothing, not even set mContext; getInstance sets
		// it right after.
		if (client == null) {
			// 请求记在发起它的界面下，cancelRequests 才能取消
			client = new AsyncHttpClient() {
				@Override
				protected RequestHandle sendRequest(DefaultHttpClient client, HttpContext httpContext,
						HttpUriRequest uriRequest, String contentType, ResponseHandlerInterface responseHandler,
						Context context) {
					// The plain get and post overloads used below send no context of their own.
					// Putting mContext in its place ties each request to the current caller, so
					// cancelRequests(mContext, true) can find it. The field is read when each
					// request is sent, not when the client was built.
					return super.sendRequest(client, httpContext, uriRequest, contentType, responseHandler,
							context == null ? mContext : context);
				}
			};

			// 持久保存cookie
			PersistentCookieStore myCookieStore = new PersistentCookieStore(ctx);
			// Cookies the server sets are kept in this store, built from the first ctx, and
			// attached to every later request on the shared client.
			client.setCookieStore(myCookieStore);

			mContext = ctx;
		}
	}

	/**
	 * Cancels every request tagged with the current mContext, interrupting ones already running.
	 * Requests tagged with an earlier context, sent before another caller reached getInstance,
	 * keep running.
	 */
	public void cancelRequests() {
		client.cancelRequests(mContext, true);
	}

	/**
	 * One of only three calls that use GET with no parameters; every other method here uses POST.
	 */
	public void loadAds(DefaultAsyncCallback callback) {
		client.get("http://www.shop.example/?/app/mobile/slides", callback);
	}

	public void loadCates(DefaultAsyncCallback callback) {
		client.get("http://www.shop.example/?/app/mobile/yyxb_column", callback);
	}

	public void loadMsg(DefaultAsyncCallback callback) {
		client.get("http://www.shop.example/?/app/mobile/notice", callback);
	}

	/**
	 * Posts with no body keys and hands the reply to a DefaultAsyncCallbackShare rather than a
	 * DefaultAsyncCallback, like the other methods taking mCallbackShare.
	 */
	public void LoadNewShopRecommend(DefaultAsyncCallbackShare mCallbackShare) {
		client.post("http://www.shop.example/?/app/mobile/newproduct",
				mCallbackShare);
	}

	/**
	 * Order and p are sent as the strings given. Here p arrives as a String, while most paged
	 * methods take an int and convert it.
	 */
	public void loadShopList(String Order, String p,
			DefaultAsyncCallback callback) {
		RequestParams par = new RequestParams();
		par.put("order", Order);
		par.put("p", p);
		System.out.println("-------商品列表par ：" + par);

		// The same glist endpoint also serves loadSearchList and the non-"3" branch of
		// loadClassifyList. Those differ only in the keys they send.
		client.post("http://www.shop.example/?/app/mobile/glist", par, callback);
	}

	public void loadQuestion(DefaultAsyncCallback callback) {
		client.post("http://www.shop.example/?/app/mobile/article", callback);
	}

	/**
	 * Only id is always sent. prizeId, biaoshi, sid and qishu are added only when non-null, and
	 * logonuid only when MyApp.uid is non-null. Example: loadShopDetails("7", null, null, "3",
	 * null, cb) with no uid sends just id=7 and sid=3. Note that prizeId travels under yhid, the
	 * key other methods fill from MyApp.uid.
	 */
	public void loadShopDetails(String id, String prizeId, String qishu,
			String sid, String biaoshi, DefaultAsyncCallback callback) {
		RequestParams par = new RequestParams();
		par.put("id", id);
		if (prizeId != null)
			par.put("yhid", prizeId);
		if (biaoshi != null)
			par.put("biaoshi", biaoshi);
		if (sid != null)
			par.put("sid", sid);
		if (qishu != null)
			par.put("qishu", qishu);
		if (MyApp.uid != null)
			par.put("logonuid", MyApp.uid);
		System.out.println("----------商品详情par：" + par);

		client.post("http://www.shop.example/?/app/mobile/detail", par,
				callback);
	}

	/**
	 * The int page is turned into its decimal string, so 2 goes out as "2".
	 */
	public void loadAllRecord(String shopid, int p, DefaultAsyncCallback callback) {
		RequestParams par = new RequestParams();
		par.put("shopid", shopid);
		par.put("p", String.valueOf(p));
		System.out.println("-----------所有参与记录par：" + par);

		client.post("http://www.shop.example/?/app/mobile/buyrecords", par,
				callback);
	}

	public void loadBefore(String sid, String p, DefaultAsyncCallback callback) {
		RequestParams par = new RequestParams();
		par.put("sid", sid);
		par.put("p", p);
		System.out.println("-----------往期揭晓par：" + par);

		client.post("http://www.shop.example/?/app/mobile/agoshop", par,
				callback);
	}

	public void loadHotSearch(DefaultAsyncCallback callback) {
		client.post("http://www.shop.example/?/app/mobile/search", callback);
	}

	public void loadFind(DefaultAsyncCallback callback) {
		client.post("http://www.shop.example/?/app/mobile/find", callback);
	}

	/**
	 * A non-null sid switches the endpoint from shaidan to sp_shaidan and adds the sid key. p, and
	 * yhid when MyApp.uid is non-null, are sent either way. The log line runs only after post has
	 * already queued the request.
	 */
	public void loadBaskList(int p, String sid, DefaultAsyncCallback callback) {
		RequestParams par = new RequestParams();
		par.put("p", String.valueOf(p));
		if (MyApp.uid != null)
			par.put("yhid", MyApp.uid);
		if (sid != null) {
			par.put("sid", sid);
			client.post("http://www.shop.example/?/app/shaidan/sp_shaidan", par,
					callback);
		} else {
			client.post("http://www.shop.example/?/app/shaidan/shaidan", par,
					callback);
		}
		System.out.println("-----------晒单分享par ：" + par);
	}

	/**
	 * The id argument goes under sd_id. yhid is attached only when MyApp.uid is non-null, so this
	 * call also runs with no uid set.
	 */
	public void loadBaskDetails(String id, DefaultAsyncCallback callback) {
		RequestParams par = new RequestParams();
		par.put("sd_id", id);
		if (MyApp.uid != null)
			par.put("yhid", MyApp.uid);
		System.out.println("-----------晒单详情par ：" + par);

		client.post("http://www.shop.example/?/app/shaidan/detail", par,
				callback);
	}

	/**
	 * Paged comment list for one sd_id, with the page sent as a decimal string and the reply going
	 * to the Share-type handler.
	 */
	public void loadBaskComment(String sdId, int p,
			DefaultAsyncCallbackShare mCallbackShare) {
		RequestParams par = new RequestParams();
		par.put("sd_id", sdId);
		par.put("p", String.valueOf(p));
		System.out.println("-----------晒单评论列表par ：" + par);

		client.post("http://www.shop.example/?/app/shaidan/comment", par,
				mCallbackShare);
	}

	/**
	 * Unlike loadBaskDetails, yhid and code are put unconditionally from MyApp, together with the
	 * comment text.
	 */
	public void loadBaskAddComment(String sdId, String content,
			DefaultAsyncCallback callback) {
		RequestParams par = new RequestParams();
		par.put("sd_id", sdId);
		par.put("yhid", MyApp.uid);
		par.put("code", MyApp.code);
		par.put("content", content);
		System.out.println("-----------晒单添加评论par ：" + par);

		client.post("http://www.shop.example/?/app/shaidan/addcomment", par,
				callback);
	}

	/**
	 * Sends the same sd_id, yhid and code keys as loadBaskAddComment, but no content.
	 */
	public void loadBaskParise(String sdId, DefaultAsyncCallback callback) {
		RequestParams par = new RequestParams();
		par.put("sd_id", sdId);
		par.put("yhid", MyApp.uid);
		par.put("code", MyApp.code);
		System.out.println("-----------晒单点赞par ：" + par);

		client.post("http://www.shop.example/?/app/shaidan/dian_zan", par,
				callback);
	}

	public void SendSMS(String mobile, DefaultAsyncCallback callback) {
		RequestParams par = new RequestParams();
		par.put("mobile", mobile);
		System.out.println("------------发送验证par：" + par);

		client.post("http://www.shop.example/?/app/user/sendCode", par, callback);
	}

	/**
	 * name and recommend must not be null, because equals is called on them. An empty string
	 * leaves nickname or tid out of the body. Example: reg(phone, pw, "", code, "", cb) sends only
	 * mobile, password and code. The log line prints a label without the params.
	 */
	public void reg(String phone, String password, String name, String acode,
			String recommend, DefaultAsyncCallback callback) {
		RequestParams par = new RequestParams();
		if (!name.equals(""))
			par.put("nickname", name);
		par.put("mobile", phone);
		par.put("password", password);
		par.put("code", acode);
		if (!recommend.equals(""))
			par.put("tid", recommend);
		System.out.println("-----------注册par ：");

		// Registration, login and the password edit use the https form of the host; the other
		// calls use http.
		client.post("https://www.shop.example/?/app/user/addUser", par, callback);
	}

	/**
	 * The login name is sent under the mobile key. This method does not set MyApp.uid or
	 * MyApp.code from the reply.
	 */
	public void login(String loginName, String password,
			DefaultAsyncCallback callback) {
		RequestParams par = new RequestParams();
		par.put("mobile", loginName);
		par.put("password", password);

		System.out.println("---------登陆par：");

		client.post("https://www.shop.example/?/app/user/userLogin", par,
				callback);
	}

	/**
	 * Unlike most calls, yhid and code come from the arguments rather than from MyApp, so the
	 * values sent are whatever the caller passes.
	 */
	public void logout(String uid, String code, DefaultAsyncCallback callback) {
		RequestParams par = new RequestParams();
		par.put("yhid", uid);
		par.put("code", code);

		client.post("http://www.shop.example/?/app/user/cook_end", par, callback);
	}

	public void sendSMSfind(String phone, DefaultAsyncCallback callback) {
		RequestParams par = new RequestParams();
		par.put("mobile", phone);
		System.out.println("-----------修改，检查号码par：" + par);

		client.post("http://www.shop.example/?/app/user/findpass", par, callback);
	}

	/**
	 * Posts the same single mobile key as sendSMSfind, but to the send_code endpoint.
	 */
	public void sendSMScode(String phone, DefaultAsyncCallback callback) {
		RequestParams par = new RequestParams();
		par.put("mobile", phone);
		System.out.println("-----------修改，发验证码par：" + par);


		client.post("http://www.shop.example/?/app/user/send_code", par, callback);
	}
	/**
	 * The code the user entered goes under yzm, whereas reg sends its code under code.
	 */
	public void CheckCode(String phone, String acode,DefaultAsyncCallback callback) {
		RequestParams par = new RequestParams();
		par.put("mobile", phone);
		par.put("yzm", acode);
		System.out.println("---------------检测验证码par：" + par);
		client.post("http://www.shop.example/?/app/user/_checkcode", par, callback);
	}
	/**
	 * Sends yzm, mobile and pass. The new password uses the key pass here, not password as in reg
	 * and login.
	 */
	public void fixPwd(String acode, String phone, String password,
			DefaultAsyncCallback callback) {
		RequestParams par = new RequestParams();
		par.put("yzm", acode);
		par.put("mobile", phone);
		par.put("pass", password);
		System.out.println("-----------修改，修改密码par：");
		client.post("https://www.shop.example/?/app/user/editpass", par, callback);
	}

	/**
	 * The new nickname is sent under the username key, beside the session keys.
	 */
	public void modifyNickName(String nickname, DefaultAsyncCallback callback) {
		RequestParams par = new RequestParams();
		par.put("yhid", MyApp.uid);
		par.put("code", MyApp.code);
		par.put("username", nickname);
		client.post("http://www.shop.example/?/app/home/nickname", par, callback);
	}

	/**
	 * Sends the session keys plus mobile. ModifyPhoneNum then posts the same keys plus yzm to the
	 * editPhone endpoint.
	 */
	public void ModifyPhoneNumSendCode(String phonenumber,
			DefaultAsyncCallback callback) {
		RequestParams par = new RequestParams();
		par.put("yhid", MyApp.uid);
		par.put("code", MyApp.code);
		par.put("mobile", phonenumber);
		System.out.println("-----------修改手机号码 发送验证码" + par);

		client.post("http://www.shop.example/?/app/home/phone", par, callback);
	}

	public void ModifyPhoneNum(String phonenumber, String acode,
			DefaultAsyncCallback callback) {
		RequestParams par = new RequestParams();
		par.put("yhid", MyApp.uid);
		par.put("code", MyApp.code);
		par.put("mobile", phonenumber);
		par.put("yzm", acode);
		System.out.println("-----------修改手机号码" + par);

		client.post("http://www.shop.example/?/app/home/editPhone", par, callback);
	}

	/**
	 * pgnm is converted to its decimal string under p, beside the session keys.
	 */
	public void MyBaskList(int pgnm, DefaultAsyncCallback callback) {
		RequestParams par = new RequestParams();
		par.put("yhid", MyApp.uid);
		par.put("code", MyApp.code);
		par.put("p", String.valueOf(pgnm));
		client.post("http://www.shop.example/?/app/home/myShaidan", par, callback);
	}

	/**
	 * The InputStream is stored in the params, so loopj sends this request as a multipart upload
	 * and reads the stream when the request runs. The caller should keep the stream open until the
	 * callback fires.
	 */
	public void FixHeadImg(InputStream is, DefaultAsyncCallback callback) {
		RequestParams par = new RequestParams();
		par.put("yhid", MyApp.uid);
		par.put("code", MyApp.code);
		par.put("img", is);
		System.out.println("----------修改头像：" + par);
		client.post("http://www.shop.example/?/app/home/editPhoto", par, callback);
	}

	/**
	 * Same stream upload as FixHeadImg but without yhid or code, to the uploadimg endpoint.
	 */
	public void UpLoadImg(InputStream is, DefaultAsyncCallback callback) {
		RequestParams par = new RequestParams();
		par.put("img", is);
		System.out.println("----------上传图片：" + par);
		client.post("http://www.shop.example/?/app/home/uploadimg", par, callback);
	}

	/**
	 * Each argument maps to one key: province to sheng, city to shi, area to xian, Adname to
	 * shouhuoren, Adnumber to mobile, Adaddress to jiedao and isDefalAd to moren. Every key is put
	 * unconditionally. LoadBeanShouHuoInfo posts to the same modification endpoint with extra qq
	 * and game fields.
	 */
	public void SaveAddress(String Adname, String Adnumber, String Adaddress,
			String province, String city, String area, String remark,
			String isDefalAd, String type, String id, String status,
			DefaultAsyncCallback callback) {
		RequestParams par = new RequestParams();
		par.put("yhid", MyApp.uid);
		par.put("code", MyApp.code);
		par.put("sheng", province);
		par.put("shi", city);
		par.put("xian", area);
		par.put("shouhuoren", Adname);
		par.put("mobile", Adnumber);
		par.put("jiedao", Adaddress);
		par.put("moren", isDefalAd);
		par.put("type", type);
		par.put("id", id);
		par.put("status", status);
		par.put("remark", remark);
		System.out.println("----------保存/修改 par:" + par);
		client.post("http://www.shop.example/?/app/home/modification", par,
				callback);
	}

	/**
	 * type and the page string are sent together with the session keys.
	 */
	public void IndianaList(String type, int pgnm, DefaultAsyncCallback callback) {
		RequestParams par = new RequestParams();
		par.put("yhid", MyApp.uid);
		par.put("code", MyApp.code);
		par.put("type", type);
		par.put("p", String.valueOf(pgnm));
		System.out.println("----------夺宝记录" + par);
		client.post("http://www.shop.example/?/app/home/myBuyList", par, callback);
	}

	/**
	 * p is put as an Integer through the Object overload of put, not as a String as in the other
	 * paged methods. No session keys are sent.
	 */
	public void loadSearchList(String search, int pgnm,
			DefaultAsyncCallback callback) {
		RequestParams par = new RequestParams();
		par.put("search", search);
		par.put("p", Integer.valueOf(pgnm));
		client.post("http://www.shop.example/?/app/mobile/glist", par, callback);
	}
	/**
	 * Example: type "3" adds yhid and code and posts to vipShop. Any other type, including null
	 * (since "3".equals(null) is false), posts cateid and p to glist.
	 */
	public void loadClassifyList(String cateid, int pgnm,
			String type, DefaultAsyncCallback callback) {
		RequestParams par = new RequestParams();
		par.put("cateid", cateid);
		par.put("p", String.valueOf(pgnm));
		// Printed before the "3" branch adds yhid and code, so the log never shows those keys.
		System.out.println("----------分类列表par：" + par);
		if("3".equals(type)){
			par.put("yhid", MyApp.uid);
			par.put("code", MyApp.code);
			client.post("http://www.shop.example/?/app/mobile/vipShop", par,callback);
		}else{
			client.post("http://www.shop.example/?/app/mobile/glist", par, callback);
		}		
		
	}

	public void LoadInfo(DefaultAsyncCallback callback) {
		RequestParams par = new RequestParams();
		par.put("yhid", MyApp.uid);
		par.put("code", MyApp.code);
		System.out.println("----------个人资料par" + par);
		client.post("http://www.shop.example/?/app/home/myhome", par, callback);
	}

	public void loadClassify(DefaultAsyncCallback callback) {
		client.post("http://www.shop.example/?/app/mobile/category",callback);
	}

	/**
	 * ta must not be null. "1" sends user_id as yhid; any other value sends MyApp.uid instead.
	 * Example: ta "0" with user_id "42" still sends the logged-in uid.
	 */
	public void LoadIndanaDetailData(String shop_id, String user_id, String ta,
			DefaultAsyncCallback callback) {
		RequestParams par = new RequestParams();
		par.put("shopid", shop_id);
		if (ta.equals("1"))
			par.put("yhid", user_id);
		else
			par.put("yhid", MyApp.uid);
		System.out.println("-----------夺宝详情par" + par);
		client.post("http://www.shop.example/?/app/mobile/buyDetail", par,callback);
	}

	/**
	 * Only the id key is sent, with no session keys.
	 */
	public void LoadIndanaNumberData(String id, DefaultAsyncCallback callback) {
		RequestParams par = new RequestParams();
		par.put("id", id);
		System.out.println("-------夺宝号码par" + par);
		client.post("http://www.shop.example/?/app/mobile/buynumber", par,
				callback);
	}

	public void LoadWinRecord(int p, DefaultAsyncCallback callback) {
		RequestParams par = new RequestParams();
		par.put("yhid", MyApp.uid);
		par.put("code", MyApp.code);
		par.put("p", String.valueOf(p));
		System.out.println("-------中奖纪录par" + par);
		client.post("http://www.shop.example/?/app/home/orderlist", par, callback);
	}

	/**
	 * Posts to the same orderlist endpoint as LoadWinRecord. The id and type keys, in place of p,
	 * are what set this request apart.
	 */
	public void LoadWinRecordDetails(String id, String type,
			DefaultAsyncCallback callback) {
		RequestParams par = new RequestParams();
		par.put("yhid", MyApp.uid);
		par.put("code", MyApp.code);
		par.put("id", id);
		par.put("type", type);
		System.out.println("-------中奖纪录详情par" + par);
		client.post("http://www.shop.example/?/app/home/orderlist", par, callback);
	}

	/**
	 * type is fixed to "1" beside the version string the caller passes.
	 */
	public void LoadVersion(String version, DefaultAsyncCallback callback) {
		RequestParams par = new RequestParams();
		par.put("version", version);
		par.put("type", "1");
		System.out.println("----------升级par：" + par);
		client.post("http://www.shop.example/?/app/home/version", par, callback);
	}

	/**
	 * now_yhid carries MyApp.uid and yhid the id argument, so the user being viewed can differ
	 * from the logged-in one. No code is sent.
	 */
	public void LoadUserCenter(String id, String type, int pgnm,
			DefaultAsyncCallback callback) {
		RequestParams par = new RequestParams();
		par.put("now_yhid", MyApp.uid);
		par.put("yhid", id);
		par.put("type", type);
		par.put("p", String.valueOf(pgnm));
		System.out.println("----------个人中心par：" + par);
		client.post("http://www.shop.example/?/app/mobile/getUserBuyList", par,
				callback);
	}

	/**
	 * cateid is added only when non-null; p is sent as the given string.
	 */
	public void LoadNew(String p, String cateID,
			DefaultAsyncCallbackShare mCallbackShare) {
		RequestParams par = new RequestParams();
		if (cateID != null)
			par.put("cateid", cateID);
		par.put("p", p);
		System.out.println("----------最新揭晓par：" + par);

		client.post("http://www.shop.example/?/app/mobile/lottery", par,
				mCallbackShare);
	}

	public void LoadGuess(DefaultAsyncCallbackShare mCallbackShare) {
		client.post("http://www.shop.example/?/app/mobile/userlike",
				mCallbackShare);
	}

	/**
	 * Sends only shopid, with no session keys.
	 */
	public void LoadCarList(String shopid, DefaultAsyncCallback callback) {
		RequestParams par = new RequestParams();
		par.put("shopid", shopid);
		System.out.println("----------购物车清单页par：" + par);
		client.post("http://www.shop.example/?/app/cart/cartlist", par, callback);
	}

	public void loadNotice(DefaultAsyncCallback callback) {
		RequestParams par = new RequestParams();
		par.put("yhid", MyApp.uid);
		par.put("code", MyApp.code);
		client.post("http://www.shop.example/?/app/home/tongzhi", par, callback);
	}

	/**
	 * id and status are passed through as given, beside the session keys.
	 */
	public void LoadAddress(String id, String status,
			DefaultAsyncCallback callback) {
		RequestParams par = new RequestParams();
		par.put("yhid", MyApp.uid);
		par.put("code", MyApp.code);
		par.put("id", id);
		par.put("status", status);
		System.out.println("----------地址列表" + par);
		client.post("http://www.shop.example/?/app/home/site", par, callback);
	}

	/**
	 * Only the id of the entry is sent besides the session keys.
	 */
	public void DeleteAddress(String id, DefaultAsyncCallback callback) {
		RequestParams par = new RequestParams();
		par.put("yhid", MyApp.uid);
		par.put("code", MyApp.code);
		par.put("id", id);
		System.out.println("----------删除地址" + par);
		client.post("http://www.shop.example/?/app/home/remove", par, callback);
	}

	public void LoadRechargeRecord(int p, DefaultAsyncCallback callback) {
		RequestParams par = new RequestParams();
		par.put("yhid", MyApp.uid);
		par.put("code", MyApp.code);
		par.put("p", String.valueOf(p));
		System.out.println("----------充值记录par：" + par);
		client.post("http://www.shop.example/?/app/home/getUserRecharge", par,
				callback);
	}

	public void LoadMyPacketInfo(String type, DefaultAsyncCallback callback) {
		RequestParams par = new RequestParams();
		par.put("yhid", MyApp.uid);
		par.put("code", MyApp.code);
		par.put("status", type);
		System.out.println("-----我的红包" + par);
		client.post("http://www.shop.example/?/app/home/hongbao", par, callback);
	}

	/**
	 * The id argument is sent under the shopid key.
	 */
	public void LoadContentDet(String id, DefaultAsyncCallback callback) {

		RequestParams par = new RequestParams();

		par.put("shopid", id);

		System.out.println("--------图文详情par:" + par);

		client.post("http://www.shop.example/?/app/mobile/content", par, callback);
	}

	/**
	 * The id argument goes out as yhid with no code, so this request does not use the logged-in
	 * session.
	 */
	public void LoadUserCenterInfo(String id, DefaultAsyncCallback callback) {
		RequestParams par = new RequestParams();
		par.put("yhid", id);
		System.out.println("---------------别人的个人中心par：" + par);
		client.post("http://www.shop.example/?/app/mobile/userindex", par,
				callback);
	}

	/**
	 * The score string goes under jifen, beside the session keys.
	 */
	public void LoadExchangScore(String score, DefaultAsyncCallback callback) {
		RequestParams par = new RequestParams();
		par.put("yhid", MyApp.uid);
		par.put("code", MyApp.code);
		par.put("jifen", score);
		System.out.println("------------兑换积分par：" + par);
		client.post("http://www.shop.example/?/app/home/getjifen", par, callback);
	}

	/**
	 * exchangeNum is sent under number.
	 */
	public void LoadExchangeRedBeg(String exchangeNum,
			DefaultAsyncCallback callback) {
		RequestParams par = new RequestParams();
		par.put("yhid", MyApp.uid);
		par.put("code", MyApp.code);
		par.put("number", exchangeNum);
		System.out.println("------------兑换红包par：" + par);
		client.post("http://www.shop.example/?/app/home/gethongbao", par,
				callback);
	}

	public void LoadMyExchangRecord(DefaultAsyncCallback callback) {
		RequestParams par = new RequestParams();
		par.put("yhid", MyApp.uid);
		par.put("code", MyApp.code);
		System.out.println("++++++我的兑换par" + par);
		client.post("http://www.shop.example/?/app/home/record", par, callback);
	}

	/**
	 * Sends only yhid, without code.
	 */
	public void loadAbout(DefaultAsyncCallback callback) {
		RequestParams par = new RequestParams();
		par.put("yhid", MyApp.uid);
		client.post("http://www.shop.example/?/app/home/about", par, callback);
	}

	public void LoadCount(String shopid, DefaultAsyncCallback callback) {
		RequestParams par = new RequestParams();
		par.put("shopid", shopid);
		System.out.println("---------计算详情par：" + par);
		client.post("http://www.shop.example/?/app/mobile/calResult", par,
				callback);
	}

	public void loadOpenPirze(DefaultAsyncCallback callback) {
		client.post("http://www.shop.example/?/app/mobile/getURL", callback);
	}

	/**
	 * Sends only yhid, and the reply goes to the Share-type handler.
	 */
	public void loadGeneralizeShare(DefaultAsyncCallbackShare mCallbackShare) {
		RequestParams par = new RequestParams();
		par.put("yhid", MyApp.uid);
		client.post("http://www.shop.example/?/app/home/share", par,
				mCallbackShare);
	}

	/**
	 * record_id goes under id and site_id under siteid, beside type and the session keys.
	 */
	public void UpLoadShouHuoInfo(String site_id, String record_id,
			String type, DefaultAsyncCallback callback) {
		RequestParams par = new RequestParams();
		par.put("yhid", MyApp.uid);
		par.put("code", MyApp.code);
		par.put("id", record_id);
		par.put("siteid", site_id);
		par.put("type", type);
		System.out.println("-------------确定地址par" + par);

		client.post("http://www.shop.example/?/app/home/peisong", par, callback);
	}

	public void LoadAccomplishOrder(String record_id, String type,
			DefaultAsyncCallback callback) {
		RequestParams par = new RequestParams();
		par.put("yhid", MyApp.uid);
		par.put("code", MyApp.code);
		par.put("id", record_id);
		par.put("type", type);
		System.out.println("------------确认收货完成订单par：" + par);

		client.post("http://www.shop.example/?/app/home/accomplish", par,
				callback);
	}

	/**
	 * imgPath is a string sent under fileurl_tmp, so no image bytes travel in this request;
	 * UpLoadImg is the call that sends a stream.
	 */
	public void SubmitShareBask(String id, String imgPath, String shopID,
			String title, String content, DefaultAsyncCallback callback) {
		RequestParams par = new RequestParams();
		par.put("yhid", MyApp.uid);
		par.put("code", MyApp.code);
		par.put("fileurl_tmp", imgPath);
		par.put("shopid", shopID);
		par.put("title", title);
		par.put("content", content);
		par.put("id", id);
		System.out.println("++++++添加晒单par" + par);
		client.post("http://www.shop.example/?/app/home/singleinsert", par,
				callback);

	}

	/**
	 * shopinfo travels as one string under cart. Its format is whatever the caller built.
	 */
	public void LoadCarJiesuan(String shopinfo, DefaultAsyncCallback callback) {
		RequestParams par = new RequestParams();
		par.put("yhid", MyApp.uid);
		par.put("code", MyApp.code);
		par.put("cart", shopinfo);
		System.out.println("----------购物清单结算par：" + par);
		client.post("http://www.shop.example/?/app/cart/pay", par, callback);
	}

	/**
	 * hongbaoID, payID and moneyID go under hid, pid and mid, with the cart string and session
	 * keys.
	 */
	public void loadOrderSubmit(String shopinfo, String hongbaoID,
			String payID, String moneyID, DefaultAsyncCallback callback) {
		RequestParams par = new RequestParams();
		par.put("yhid", MyApp.uid);
		par.put("code", MyApp.code);
		par.put("cart", shopinfo);
		par.put("hid", hongbaoID);
		par.put("pid", payID);
		par.put("mid", moneyID);
		System.out.println("----------结算支付提交par：" + par);
		client.post("http://www.shop.example/?/app/cart/paysubmit", par, callback);
	}

	/**
	 * Sends ordernumber, with shopid under id and the session keys.
	 */
	public void loadCallBack(String ordernumber, int status, String shopid,
			String hongbaoID, String payID, String moneyID,
			DefaultAsyncCallback callback) {
		RequestParams par = new RequestParams();
		par.put("yhid", MyApp.uid);
		par.put("code", MyApp.code);
		par.put("ordernumber", ordernumber);
		par.put("id", shopid);
		System.out.println("----------订单提交回调par：" + par);
		client.post("http://www.shop.example/?/app/cart/qiantai", par, callback);
	}

	public void loadRechargePayList(DefaultAsyncCallback callback) {
		RequestParams par = new RequestParams();
		par.put("yhid", MyApp.uid);
		par.put("code", MyApp.code);
		System.out.println("-----------充值支付列表par ：" + par);

		client.post("http://www.shop.example/?/app/home/userrecharge", par,
				callback);
	}
	public void loadRechargePayListTishi(DefaultAsyncCallbackShare mCallbackShare){
		RequestParams par = new RequestParams();
		System.out.println("-----------充值支付列表par ：" + par);

		client.post("http://www.shop.example/?/app/mobile/recharge", par,
				mCallbackShare);
	}

	/**
	 * money and zhifu are sent as the strings given.
	 */
	public void loadRechargeSubmit(String money, String zhifu,
			DefaultAsyncCallback callback) {
		RequestParams par = new RequestParams();
		par.put("yhid", MyApp.uid);
		par.put("code", MyApp.code);
		par.put("money", money);
		par.put("zhifu", zhifu);
		System.out.println("----------充值提交par：" + par);
		client.post("http://www.shop.example/?/app/home/addmoney", par, callback);
	}

	/**
	 * status is converted to its decimal string. The order number goes under order here, not
	 * ordernumber as in loadCallBack.
	 */
	public void loadRechargeCallBack(String ordernumber, int status,
			DefaultAsyncCallback callback) {
		RequestParams par = new RequestParams();
		par.put("yhid", MyApp.uid);
		par.put("code", MyApp.code);
		par.put("order", ordernumber);
		par.put("status", String.valueOf(status));
		System.out.println("----------充值提交回调par：" + par);
		client.post("http://www.shop.example/?/app/home/appcalback", par,
				callback);
	}

	public void LoadScoreValue(DefaultAsyncCallback callback) {
		client.post("http://www.shop.example/?/app/home/duihuan", callback);
	}

	public void loadMyIncome(DefaultAsyncCallback callback) {
		RequestParams par = new RequestParams();
		par.put("yhid", MyApp.uid);
		par.put("code", MyApp.code);
		client.post("http://www.shop.example/?/app/home/shareList", par, callback);
	}

	/**
	 * loginType is converted to its decimal string. No session keys are attached.
	 */
	public void ThirdLogin(String openid, String uid, String nickname,
			String profileImage, int loginType, DefaultAsyncCallback callback) {
		RequestParams par = new RequestParams();
		par.put("openid", openid);
		par.put("uid", uid);
		par.put("nickname", nickname);
		par.put("profileImage", profileImage);
		par.put("loginType", String.valueOf(loginType));
		System.out.println("---------第三方登录par：" + par);
		client.post("http://www.shop.example/?/app/user/callback", par, callback);
	}

	public void LoadSignOnInfo(DefaultAsyncCallback callback) {
		RequestParams par = new RequestParams();
		par.put("yhid", MyApp.uid);
		par.put("code", MyApp.code);
		client.post("http://www.shop.example/?/app/home/dj_qiandao", par, callback);
	}

	/**
	 * Sends a fixed type of "1" with no user keys, to the Share-type handler.
	 */
	public void LoadSignOnVlaue(DefaultAsyncCallbackShare mCallbackShare) {
		RequestParams par = new RequestParams();
		par.put("type", "1");
		client.post("http://www.shop.example/?/app/home/tishi", par, mCallbackShare);
	}

	/**
	 * type is passed through with the session keys to the qiandao endpoint.
	 */
	public void LoadSignOn(String type, DefaultAsyncCallback callback) {
		RequestParams par = new RequestParams();
		par.put("yhid", MyApp.uid);
		par.put("code", MyApp.code);
		par.put("type", type);
		System.out.println("每日签到par：" + par);
		client.post("http://www.shop.example/?/app/home/qiandao", par, callback);
	}

	public void loadNewBag(DefaultAsyncCallback callback) {
		RequestParams par = new RequestParams();
		par.put("yhid", MyApp.uid);
		par.put("code", MyApp.code);
		client.post("http://www.shop.example/?/app/home/new_bag", par, callback);
	}

	/**
	 * status goes with yhid but without code.
	 */
	public void loadShareSuccess(String status, DefaultAsyncCallback callback) {
		RequestParams par = new RequestParams();
		par.put("yhid", MyApp.uid);
		par.put("status", status);
		System.out.println("分享是否成功par：" + par);
		client.post("http://www.shop.example/?/app/home/addTuiGuang", par,
				callback);
	}

	public void loadRecruit(DefaultAsyncCallback callback) {
		RequestParams par = new RequestParams();
		par.put("yhid", MyApp.uid);
		par.put("code", MyApp.code);
		client.post("http://www.shop.example/?/app/mobile/zhaomu", par, callback);
	}

	public void loadRecruitRuleMessage(DefaultAsyncCallback callback) {
		RequestParams par = new RequestParams();
		par.put("yhid", MyApp.uid);
		par.put("code", MyApp.code);
		client.post("http://www.shop.example/?/app/mobile/td_article", par, callback);
	}

	public void loadRecruitRule(DefaultAsyncCallback callback) {
		RequestParams par = new RequestParams();
		par.put("yhid", MyApp.uid);
		par.put("code", MyApp.code);
		client.post("http://www.shop.example/?/app/mobile/zhaorule", par, callback);
	}

	/**
	 * Like the other recruit calls it sends the session keys, adding the page as a decimal string.
	 */
	public void loadRecruitRecord(int p, DefaultAsyncCallback callback) {
		RequestParams par = new RequestParams();
		par.put("yhid", MyApp.uid);
		par.put("code", MyApp.code);
		par.put("p", String.valueOf(p));
		client.post("http://www.shop.example/?/app/mobile/tdrecord", par, callback);
	}

	public void loadRecruitRanking(DefaultAsyncCallback callback) {
		RequestParams par = new RequestParams();
		par.put("yhid", MyApp.uid);
		par.put("code", MyApp.code);
		client.post("http://www.shop.example/?/app/mobile/tdlist", par, callback);
	}

	public void loadGetHongbao(DefaultAsyncCallback callback) {
		RequestParams par = new RequestParams();
		par.put("yhid", MyApp.uid);
		par.put("code", MyApp.code);
		client.post("http://www.shop.example/?/app/home/get_hongbao", par,
				callback);
	}

	public void loadSetInfo(DefaultAsyncCallback callback) {
		client.post("http://www.shop.example/?/app/home/setup", callback);
	}

	/**
	 * No session keys are sent; mobile comes from the argument, not from MyApp.
	 */
	public void loadFeedBack(String type, String mobile, String content,
			DefaultAsyncCallback callback) {
		RequestParams par = new RequestParams();
		par.put("type", type);
		par.put("mobile", mobile);
		par.put("content", content);
		System.out.println("---------意见反馈par：" + par);
		client.post("http://www.shop.example/?/app/home/feedback", par, callback);
	}

	public void loadServiceContract(DefaultAsyncCallback callback) {
		client.post("http://www.shop.example/?/app/home/service", callback);
	}

	/**
	 * Paged like loadRecruitRecord: the session keys plus p as a decimal string.
	 */
	public void loadWishList(int p, DefaultAsyncCallback callback) {
		RequestParams par = new RequestParams();
		par.put("yhid", MyApp.uid);
		par.put("code", MyApp.code);
		par.put("p", String.valueOf(p));
		System.out.println("---------心愿清单par：" + par);
		client.post("http://www.shop.example/?/app/home/wish", par, callback);
	}

	/**
	 * title and content are sent as given with the session keys.
	 */
	public void loadAddWish(String title, String content,
			DefaultAsyncCallback callback) {
		RequestParams par = new RequestParams();
		par.put("yhid", MyApp.uid);
		par.put("code", MyApp.code);
		par.put("title", title);
		par.put("content", content);
		System.out.println("---------添加心愿par：" + par);
		client.post("http://www.shop.example/?/app/home/addwish", par, callback);
	}
	/**
	 * An empty RequestParams is posted and logged, so the body carries no keys.
	 */
	public void loadComputeDetailTishi(DefaultAsyncCallbackShare mCallbackShare){
		RequestParams par = new RequestParams();
		System.out.println("-----------计算详情提示par ：" + par);

		client.post("http://www.shop.example/?/app/mobile/tishi", par,
				mCallbackShare);
	}
	/**
	 * Sends yhid without code, plus sid.
	 */
	public void loadShare(String sid,DefaultAsyncCallback callback) {
		RequestParams par = new RequestParams();
		par.put("yhid", MyApp.uid);
		par.put("sid", sid);
		System.out.println("---------商品详情分享par：" + par);
		client.post("http://www.shop.example/?/app/home/detaile_share", par, callback);
	}
	/**
	 * Extends the SaveAddress key set with qq and the game fields, all put unconditionally.
	 * dizhiID goes under id.
	 */
	public void LoadBeanShouHuoInfo(String dizhiID, String sheng, String shi,
			String xian, String shouhuoren, String mobile, String jiedao,
			String moren, String type, String status, String qq, String game_name, String game_number,
			String game_zone, String game_nickname, String remark,
			DefaultAsyncCallback callback) {
		RequestParams par = new RequestParams();
		par.put("code", MyApp.code);
		par.put("yhid", MyApp.uid);
		par.put("id", dizhiID);
		par.put("sheng", sheng);
		par.put("shi", shi);
		par.put("xian", xian);
		par.put("shouhuoren", shouhuoren);
		par.put("mobile", mobile);
		par.put("jiedao", jiedao);
		par.put("moren", moren);
		par.put("type", type);
		par.put("status", status);
		par.put("qq", qq);
		par.put("game_name", game_name);
		par.put("game_number", game_number);
		par.put("game_zone", game_zone);
		par.put("game_nickname", game_nickname);
		par.put("remark", remark);
		System.out.println("商品收货信息par：" + par);
		client.post("http://www.shop.example/?/app/home/modification", par,
				callback);
	}

	/**
	 * winId goes under id and the id argument under acceptid, beside shopid, mobile and the
	 * session keys.
	 */
	public void loadDonationShopSubmit(String winId, String id, String shopid,
			String phone, DefaultAsyncCallback callback) {
		RequestParams par = new RequestParams();
		par.put("id", winId);
		par.put("yhid", MyApp.uid);
		par.put("code", MyApp.code);
		par.put("acceptid", id);
		par.put("shopid", shopid);
		par.put("mobile", phone);
		System.out.println("---------转赠商品提交par：" + par);

		client.post("http://www.shop.example/?/app/home/present", par, callback);
	}

	/**
	 * Session keys only; LoadDonationFromList sends the same keys to accept_record.
	 */
	public void LoadDonationToList(DefaultAsyncCallback callback) {
		RequestParams par = new RequestParams();
		par.put("yhid", MyApp.uid);
		par.put("code", MyApp.code);
		System.out.println("--------转赠记录par:" + par);
		client.post("http://www.shop.example/?/app/home/present_record", par,
				callback);
	}

	public void LoadDonationFromList(DefaultAsyncCallback callback) {
		RequestParams par = new RequestParams();
		par.put("yhid", MyApp.uid);
		par.put("code", MyApp.code);
		System.out.println("--------获赠记录par:" + par);
		client.post("http://www.shop.example/?/app/home/accept_record", par,
				callback);
	}

	/**
	 * type is fixed to "1" and ver is passed through.
	 */
	public void LoadKey(String ver, DefaultAsyncCallback callback) {
		RequestParams par = new RequestParams();
		par.put("type", "1");
		par.put("ver", ver);
		System.out.println("---------推送等par：" + par);
		client.post("http://www.shop.example/?/app/mobile/prompt", par, callback);
	}

	/**
	 * The log line joins the endpoint address and the params before the post.
	 */
	public void LoadExchange(String shopId, DefaultAsyncCallback callback) {
		RequestParams par = new RequestParams();
		par.put("yhid", MyApp.uid);
		par.put("code", MyApp.code);
		par.put("shopid", shopId);
		System.out.println("---------兑换夺宝币par:"
				+ "http://www.shop.example/?/app/home/exchange_money" + par);
		client.post("http://www.shop.example/?/app/home/exchange_money", par, callback);
	}
}
