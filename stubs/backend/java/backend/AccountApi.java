package backend;

/*
 * Backend stand-in: accounts and logins (store/Account/*, merchant/Account/*, merchant/Merchant/show)
 * and the client version. SMS codes are kept and printed to the console, never sent.
 */

import backend.BackendStandIn.Call;
import backend.BackendStandIn.Refused;
import backend.BackendStandIn.Who;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

final class AccountApi {

    static final long SMS_VALID_SECONDS = 5 * 60;

    private static final Random RANDOM = new Random();

    static void register(BackendStandIn b) {
        b.on("index.php/store/Account/login", Who.ANYONE, AccountApi::login);
        b.on("index.php/store/Account/register", Who.ANYONE, AccountApi::register);
        b.on("index.php/store/Account/sendVerifyCode", Who.ANYONE, AccountApi::sendVerifyCode);
        b.on("index.php/store/Account/ForgetPassword", Who.ANYONE, AccountApi::forgetPassword);
        b.on("index.php/merchant/Account/loginNew", Who.ANYONE, AccountApi::loginNew);
        b.on("index.php/merchant/Account/logoutNew", Who.MERCHANT, AccountApi::logoutNew);
        b.on("index.php/merchant/Merchant/show", Who.MERCHANT, AccountApi::merchantShow);
        b.on("index/Index/clientVersion", Who.ANYONE, AccountApi::clientVersion);
    }

    /** Issues a token for the login and answers LoginBean's data. */
    static Map<String, Object> issue(Call c, Db.Session s) {
        String token = UUID.randomUUID().toString().replace("-", "");
        c.db.tokens.put(token, s);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("access_token", token);
        return data;
    }

    static Db.Session storeSession(int account_id, String store_no) {
        Db.Session s = new Db.Session();
        s.kind = "store";
        s.account_id = account_id;
        s.store_no = store_no;
        return s;
    }

    static Object login(Call c) {
        Db.Account a = c.db.account(c.need("mobile"));
        if (a == null) throw new Refused("账号不存在");
        if (!a.password.equals(c.need("password"))) throw new Refused("账号或密码错误");
        Db.Store first = null;
        for (Db.Store s : c.db.stores) {
            if (s.account_id == a.id) {
                first = s;
                break;
            }
        }
        if (first == null) throw new Refused("该账号下没有门店");
        bind(c, c.p("client_no"), first.store_no, 0);
        c.msg = "登录成功";
        return issue(c, storeSession(a.id, first.store_no));
    }

    /** A new store account with its first store, which has not submitted its data yet. */
    static Object register(Call c) {
        String name = c.need("name"), mobile = c.need("mobile"), password = c.need("password");
        if (c.db.account(mobile) != null) throw new Refused("该手机号已注册");
        Db.Account a = new Db.Account();
        a.id = c.db.accounts.stream().mapToInt(x -> x.id).max().orElse(0) + 1;
        a.mobile = mobile;
        a.password = password;
        c.db.accounts.add(a);
        Db.Store s = new Db.Store();
        s.id = c.db.stores.stream().mapToInt(x -> x.id).max().orElse(0) + 1;
        s.store_no = "S" + (20240000 + s.id);
        s.name = name;
        s.account_id = a.id;
        s.quick_income = 2;
        s.create_time = String.valueOf(Db.now());
        c.db.stores.add(s);
        c.msg = "注册成功";
        return null;
    }

    static Object sendVerifyCode(Call c) {
        String mobile = c.need("mobile");
        if (c.db.account(mobile) == null) throw new Refused("该手机号未注册");
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        c.db.smsCodes.put(mobile, new Db.SmsCode(code, Db.now()));
        System.out.println("[backend] 短信验证码 " + mobile + ": " + code);
        c.msg = "验证码已发送";
        return null;
    }

    static Object forgetPassword(Call c) {
        String mobile = c.need("mobile"), code = c.need("code"), password = c.need("password");
        Db.Account a = c.db.account(mobile);
        if (a == null) throw new Refused("该手机号未注册");
        Db.SmsCode sent = c.db.smsCodes.get(mobile);
        if (sent == null || !sent.code.equals(code)) throw new Refused("验证码错误");
        if (Db.now() - sent.time > SMS_VALID_SECONDS) throw new Refused("验证码已过期");
        c.db.smsCodes.remove(mobile);
        a.password = password;
        c.msg = "密码修改成功";
        return null;
    }

    static Object loginNew(Call c) {
        String account = c.need("account"), password = c.need("password");
        Db.Merchant m = null;
        for (Db.Merchant x : c.db.merchants) if (account.equals("admin@" + x.mobile)) m = x;
        if (m == null) throw new Refused("账号不存在");
        if (!m.password.equals(password)) throw new Refused("账号或密码错误");
        Db.Session s = new Db.Session();
        s.kind = "merchant";
        s.merchant_id = m.id;
        bind(c, c.p("client_no"), "", m.id);
        c.msg = "登录成功";
        Map<String, Object> data = issue(c, s);
        data.put("id", String.valueOf(m.id));
        return data;
    }

    static Object logoutNew(Call c) {
        c.db.tokens.remove(c.p("access_token"));
        c.msg = "退出成功";
        return null;
    }

    /** The merchant as UserInfoBean's data. */
    static Object merchantShow(Call c) {
        for (Db.Merchant m : c.db.merchants) {
            if (m.id == c.session.merchant_id) {
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("id", m.id);
                data.put("name", m.name);
                data.put("merchant_name", m.name);
                data.put("merchant_mobile", m.mobile);
                data.put("account", "admin@" + m.mobile);
                return data;
            }
        }
        throw new Refused("商户不存在");
    }

    static Object clientVersion(Call c) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("version", c.db.clientVersion);
        data.put("force_update", c.db.forceUpdate);
        return data;
    }

    /** Binds a push client_no to a store or a merchant (no client_no: nothing to bind). */
    static void bind(Call c, String client_no, String store_no, int merchant_id) {
        if (client_no.isEmpty()) return;
        Db.Device d = new Db.Device();
        d.client_no = client_no;
        d.store_no = store_no;
        d.merchant_id = merchant_id;
        c.db.devices.put(client_no, d);
    }
}
