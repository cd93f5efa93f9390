// Backend stand-in for the app's server (no published server exists to use); see BackendServer.
package com.evrilor.yinhedao.stub.backend;

import static com.evrilor.yinhedao.stub.backend.Api.refuse;
import static com.evrilor.yinhedao.stub.backend.Store.copy;
import static com.evrilor.yinhedao.stub.backend.Store.fill;
import static com.evrilor.yinhedao.stub.backend.Store.has;
import static com.evrilor.yinhedao.stub.backend.Store.merge;
import static com.evrilor.yinhedao.stub.backend.Store.n;
import static com.evrilor.yinhedao.stub.backend.Store.obj;
import static com.evrilor.yinhedao.stub.backend.Store.page;
import static com.evrilor.yinhedao.stub.backend.Store.s;

import com.evrilor.yinhedao.stub.backend.Api.Fail;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.UUID;
import java.util.function.Predicate;

import javax.imageio.ImageIO;

/**
 * Backend stand-in, part 3: the actions that need a rule of their own. Accounts and tokens, the
 * links between job seekers and recruiters (deliveries, interviews, evaluations, blacklists),
 * company and team, dynamics, star points, searches, the resume as a whole, reference data and the
 * generated captcha/QR images. Every answer is computed from the Store.
 */
final class Rules {

    static {
        System.setProperty("java.awt.headless", "true");
    }

    /** Delivery states (DeliveredType). */
    static final String[] STATES = {"邀面试", "已投递", "被查看", "接受面试", "拒绝面试", "不合适", "取消面试",
            "已面试", "候选人", "投递不合适"};
    /** Code fields and the reference data that names them (as field + "Str"). */
    static final String[][] DICT = {{"minDegree", "education"}, {"education", "education"},
            {"companyScale", "companyScale"}, {"financingStage", "financingStage"},
            {"belongToIndustry", "industries"}, {"companyIndustry", "industries"}, {"careerIndustry", "industries"},
            {"jobType", "positions"}, {"workPostionType", "positions"}, {"career", "positions"},
            {"siteCode", "regions"}, {"companyDomicile", "regions"}, {"companyOfficeLocation", "regions"},
            {"careerWorkplace", "regions"}};
    /** Resume sections: ResumeDetail list, collection, hide flag. */
    static final String[][] SECTIONS = {{"educationList", "edu", "educationHide"},
            {"workExperienceList", "work", "workHide"}, {"projectExperienceList", "project", "projectHide"},
            {"trainingExperienceList", "training", "trainingHide"}, {"languageAbilityDetailList", "language", "languageHide"},
            {"skillList", "skill", "skillHide"}, {"certificateList", "certificate", "certificateHide"},
            {"individualWorksList", "works", "worksHide"}};
    /** Request fields that never filter a search. */
    static final Set<String> NOFILTER = new HashSet<>(Arrays.asList("token", "page", "size", "pageIndex",
            "pageSize", "startTime", "conditionStart", "latitude", "longitude", "jobId", "type"));
    /** Request fields that search a view's whole text (region names, keywords), not a field of it. */
    static final Set<String> TEXT = new HashSet<>(Arrays.asList("_where", "address", "param", "jobSearch"));

    private final Api api;
    private final Store db;
    final Map<String, String> captcha = new HashMap<>();
    private final Map<String, Map<String, JsonObject>> dicts = new HashMap<>();
    private final Set<String> seeded = new HashSet<>();
    private final Random random = new Random();

    Rules(Api api) {
        this.api = api;
        this.db = api.db;
        for (String tree : new String[]{"regions", "industries", "positions"}) {
            dicts.put(tree, new HashMap<>());
            index(api.data.getAsJsonArray(tree), "", dicts.get(tree));
        }
    }

    /** Flattens a reference tree: id -&gt; node; each node gets merName (names from the root) and parentId. */
    private void index(JsonArray nodes, String path, Map<String, JsonObject> m) {
        for (JsonElement e : nodes) {
            JsonObject x = e.getAsJsonObject();
            x.addProperty("merName", path.isEmpty() ? name(x) : path + "," + name(x));
            m.put(id(x), x);
            if (kids(x) != null) {
                kids(x).forEach(k -> k.getAsJsonObject().addProperty("parentId", id(x)));
                index(kids(x), s(x, "merName"), m);
            }
        }
    }

    private static String id(JsonObject x) {
        return s(x, x.has("regionCode") ? "regionCode" : x.has("tradeId") ? "tradeId" : "positionId");
    }

    private static String name(JsonObject x) {
        return x.has("regionName") ? s(x, "regionName") : s(x, "name");
    }

    private static JsonArray kids(JsonObject x) {
        return x.entrySet().stream().filter(e -> e.getValue().isJsonArray()).map(e -> e.getValue().getAsJsonArray())
                .findFirst().orElse(null);
    }

    Object run(String[] r, JsonObject req, JsonObject me, Type t) {
        String arg = r.length > 1 ? r[1] : "";
        String meId = s(me, "accountId");
        switch (r[0]) {
            // ---- reference data
            case "region": {
                if (req.has("parentCodp")) {
                    JsonObject p = dicts.get("regions").get(s(req, "parentCodp"));
                    return p == null ? new JsonArray() : kids(p);
                }
                for (JsonElement x : api.data.getAsJsonArray("regions")) {
                    if (req.entrySet().stream().anyMatch(e -> e.getValue().isJsonPrimitive() && !e.getKey().equals("token")
                            && !e.getValue().getAsString().isEmpty() && (e.getValue().getAsString().contains(name(x.getAsJsonObject()))
                            || name(x.getAsJsonObject()).contains(e.getValue().getAsString())))) {
                        return x;
                    }
                }
                throw new Fail("未找到该地区");
            }
            case "tree": {
                String parent = has(req, r[2]) && !s(req, r[2]).equals("0") ? s(req, r[2]) : s(req, "parentId");
                JsonObject p = dicts.get(arg).get(parent);
                return p == null ? api.data.get(arg) : kids(p);
            }
            case "treesearch": {
                String key = Api.firstValue(req, "keyword").toString().replace("\"", "");
                List<JsonObject> l = new ArrayList<>();
                dicts.get(arg).values().stream().filter(x -> !key.isEmpty() && name(x).contains(key)).forEach(l::add);
                return Store.wrap(l, l.size(), t, null);
            }
            case "oss":
                return obj("endpoint", api.base.substring(0, api.base.length() - 1), "bucketName", "oss", "bucket", "oss",
                        "accessKeyId", "stub", "accessKeySecret", "stub", "securityToken", "", "region", "local",
                        "expiration", "2099-12-31T00:00:00Z", "url", api.base + "oss/", "host", api.base + "oss/");
            // ---- accounts
            case "tourist":
                return session(newAccount("", "TOURIST"), "TOURIST");
            case "login": {
                String acc = s(req, "account");
                JsonObject a = acc.isEmpty() ? null : byPhone(acc) != null ? byPhone(acc) : db.first("account", "accountName", acc);
                refuse(a == null, "账号不存在");
                refuse(!has(a, "password") || !s(a, "password").equals(s(req, "password")), "账号或密码错误");
                return session(a, s(req, "type"));
            }
            case "smslogin": {
                checkSms(req);
                JsonObject a = byPhone(s(req, "phone"));
                return session(a != null ? a : newAccount(s(req, "phone"), "PERSON"), s(req, "type"));
            }
            case "smscode": {
                String phone = s(req, "phone");
                refuse(!phone.matches("1\\d{10}"), "请输入正确的手机号");
                refuse(has(req, "vcode") && !s(req, "vcode").equalsIgnoreCase(captcha.get(phone)), "图形验证码错误");
                refuse(s(req, "type").equals("2") && byPhone(phone) == null, "该手机号未注册");
                refuse(s(req, "type").equals("3") && byPhone(phone) != null, "该手机号已被使用");
                String code = String.format("%06d", random.nextInt(1000000));
                api.sms.put(phone, code);
                System.out.println("[backend] SMS code for " + phone + ": " + code);
                return null;
            }
            case "captcha": {
                StringBuilder code = new StringBuilder();
                for (int i = 0; i < 4; i++) {
                    code.append("ABCDEFGHJKLMNPQRSTUVWXYZ23456789".charAt(random.nextInt(32)));
                }
                captcha.put(s(req, "phone"), code.toString());
                return captchaPng(code.toString(), (int) n(req, "width"), (int) n(req, "height"));
            }
            case "checksms":
                checkSms(req);
                return null;
            case "resetpw": {
                checkSms(req);
                JsonObject a = byPhone(s(req, "phone"));
                refuse(a == null, "该手机号未注册");
                a.add("password", req.get("password"));
                api.sms.remove(s(req, "phone"));
                return null;
            }
            case "logout":
                api.tokens.remove(s(req, "token"));
                return null;
            case "switch":
                refuse(!s(req, "type").equals("PERSON") && !s(req, "type").equals("ENT"), "身份错误");
                me.addProperty("type", s(req, "type"));
                return obj("token", s(req, "token"), "type", s(req, "type"), "accountId", meId);
            case "setpw":
                refuse(req.has("oldpassword") && !s(me, "password").equals(s(req, "oldpassword")), "原密码错误");
                me.add("password", req.get("password"));
                return null;
            case "setphone": {
                checkSms(req);
                JsonObject other = byPhone(s(req, "phone"));
                refuse(other != null && other != me, "该手机号已被使用");
                me.addProperty("phone", s(req, "phone"));
                api.sms.remove(s(req, "phone"));
                return null;
            }
            case "setaccount": {
                JsonObject other = db.first("account", "accountName", s(req, "accountName"));
                refuse(!has(req, "accountName") || other != null && other != me, "该账号名不可用");
                me.addProperty("accountName", s(req, "accountName"));
                return null;
            }
            case "realname":
                merge(me, req).addProperty("personalIsReal", s(req, "personalIDCardNumber").matches("\\d{17}[\\dXx]") ? 1 : 2);
                return null;
            case "userinfo": {
                String u = s(req, "userName");
                String id = u.replaceAll("\\D.*$", "");
                refuse(api.acct(id) == null, "用户不存在");
                JsonObject v = u.endsWith("ENT") ? contactView(id) : personView(id);
                merge(v, obj("userName", u, "type", u.substring(id.length()), "contactId", id, "degress", s(v, "educationStr"),
                        "isBlack", api.linked("contactblack", meId, "contactId", id) || api.linked("rcontactblack", meId, "accountId", id) ? 1 : 0));
                return v;
            }
            // ---- company and team
            case "cocreate": {
                refuse(api.company(s(me, "companyId")) != null, "已有企业");
                refuse(!has(req, "companyName"), "请填写企业名称");
                long id = db.newId();
                db.insert("company", merge(obj("_id", id, "adminId", meId, "businessLicenseState", 0,
                        "companyDomicile", s(req, "siteCode"), "createTime", db.stamp()), req)).addProperty("companyId", id);
                me.addProperty("companyId", id);
                me.addProperty("isAdmin", 1);
                return null;
            }
            case "costate": {
                JsonObject co = api.myCompany(me);
                long st = n(co, "businessLicenseState");
                return obj("status", st, "message", st == 1 ? "审核通过" : st == 2 ? s(co, "licenseMessage") : "审核中");
            }
            case "coreauth":
                merge(api.myCompany(me), obj("businessLicense", s(req, "businessLicense"), "businessLicenseState", 0));
                return null;
            case "codel": {
                JsonObject co = admin(me);
                db.delete("company", Arrays.asList(co));
                for (JsonObject a : db.where("account", "companyId", s(co, "companyId"))) {
                    a.remove("companyId");
                    a.remove("isAdmin");
                }
                db.where("job", "companyId", s(co, "companyId")).forEach(j -> j.addProperty("recruitmentStatus", 0));
                return null;
            }
            case "codetail": {
                JsonObject co = api.company(has(req, "companyId") ? s(req, "companyId") : s(me, "companyId"));
                refuse(co == null, "企业不存在");
                // job seekers and the recruiter's company page see names, not codes, and the map point of the company's first address
                JsonObject v = coView(co, me);
                for (String k : new String[]{"companyScale", "financingStage", "belongToIndustry", "companyDomicile"}) {
                    if (has(v, k + "Str")) {
                        v.add(k, v.get(k + "Str"));
                    }
                }
                JsonObject addr = db.first("addr", "_o", "c" + s(co, "companyId"));
                return addr == null ? v : fill(v, obj("latitude", s(addr, "latitude"), "longitude", s(addr, "longitude")));
            }
            case "cosetinfo":
                return obj("companyState", api.linked("cblack", meId, "companyId", s(req, "companyId")) ? 1 : 0,
                        "personalState", api.linked("pblack", meId, "companyId", s(req, "companyId")) ? 1 : 0);
            case "companies": {
                List<JsonObject> l = new ArrayList<>();
                for (JsonObject co : db.all("company")) {
                    if (n(co, "businessLicenseState") == 1 && !api.linked("cblack", meId, "companyId", s(co, "companyId"))) {
                        JsonObject addr = db.first("addr", "_o", "c" + s(co, "companyId")); // its map point, as codetail's
                        l.add(fill(coView(co, me), obj("latitude", s(addr, "latitude"), "longitude", s(addr, "longitude"))));
                    }
                }
                return search(l, req, t, has(req, "latitude") ? nearest(req, me) : Comparator.comparing(x -> -n(x, "_id")));
            }
            case "jointeam": {
                JsonObject co = api.company(s(req, "companyId"));
                refuse(co == null, "企业不存在");
                refuse(api.company(s(me, "companyId")) != null, s(me, "companyId").equals(s(co, "companyId")) ? "已是该团队成员" : "已加入其他企业");
                merge(me, obj("companyId", s(co, "companyId"), "isAdmin", 0));
                return null;
            }
            case "qrcode":
                return qrPng(obj("type", 2, "companyId", s(api.myCompany(me), "companyId")).toString(),
                        (int) n(req, "width"), (int) n(req, "height"));
            case "members": {
                JsonObject co = api.myCompany(me);
                JsonObject out = obj("isAdmin", s(co, "adminId").equals(meId) ? 1 : 0, "list", new JsonArray());
                for (JsonObject a : db.where("account", "companyId", s(co, "companyId"))) {
                    if (s(a, "accountId").equals(s(co, "adminId"))) {
                        out.add("admin", member(s(a, "accountId"), me));
                    } else {
                        out.getAsJsonArray("list").add(member(s(a, "accountId"), me));
                    }
                }
                return out;
            }
            case "publishers": {
                JsonArray out = new JsonArray();
                db.where("account", "companyId", s(api.myCompany(me), "companyId")).forEach(a -> out.add(contactView(s(a, "accountId"))));
                return out;
            }
            case "member":
                return member(s(req, "contactId"), me);
            case "transfer": {
                JsonObject co = admin(me);
                JsonObject to = teamMate(co, s(req, "contactId"));
                co.addProperty("adminId", s(to, "accountId"));
                to.addProperty("isAdmin", 1);
                me.addProperty("isAdmin", 0);
                return null;
            }
            case "delmember":
            case "quit": {
                JsonObject co = api.myCompany(me);
                JsonObject who = r[0].equals("quit") ? me : teamMate(admin(me), s(req, "contactId"));
                refuse(s(co, "adminId").equals(s(who, "accountId")), "管理员请先转让管理员");
                who.remove("companyId");
                who.remove("isAdmin");
                return null;
            }
            case "recinfo": {
                JsonObject v = contactView(meId);
                if (!has(v, "companyId")) {
                    v.remove("businessLicenseState");
                }
                return v;
            }
            case "contact":
                return contactView(has(req, "contactId") ? s(req, "contactId") : has(req, "accountId") ? s(req, "accountId") : meId);
            // ---- positions
            case "jobsave": {
                JsonObject co = api.myCompany(me);
                JsonObject job = has(req, "jobId") ? myJob(me, req) : null;
                if (job == null) {
                    long id = db.newId();
                    job = db.insert("job", obj("_id", id, "jobId", id, "_o", "c" + s(co, "companyId"), "companyId",
                            s(co, "companyId"), "contactId", meId, "accountId", meId, "createTime", db.stamp(),
                            "recruitmentStatus", 1, "worryJob", 2));
                }
                String jobId = s(job, "jobId");
                merge(job, req).addProperty("jobId", jobId);
                if (has(req, "publisherId")) {
                    merge(job, obj("contactId", s(req, "publisherId"), "accountId", s(req, "publisherId")));
                }
                if (!has(req, "jobWelfare") && req.has("jobWelfarePreinstallList") && req.get("jobWelfarePreinstallList").isJsonArray()) {
                    List<String> names = new ArrayList<>();
                    req.getAsJsonArray("jobWelfarePreinstallList").forEach(w -> names.add(s(w.getAsJsonObject(), "jobPreinstallName")));
                    job.addProperty("jobWelfare", String.join(",", names));
                }
                job.addProperty("jobRefreshTime", db.stamp());
                return new JsonPrimitive(jobId);
            }
            case "jobset":
                myJob(me, req);
                if (s(req, "worryJob").equals("0")) {
                    spend(me, 5, 1); // marking a position urgent costs stars
                }
                merge(myJob(me, req), req);
                return null;
            case "jobrefresh":
                myJob(me, req);
                spend(me, 3, 1);
                myJob(me, req).addProperty("jobRefreshTime", db.stamp());
                return null;
            case "jobstick": {
                JsonObject job = myJob(me, req);
                long days = Math.max(1, n(req, "stickSize"));
                spend(me, 4, days);
                merge(job, obj("stickStart", LocalDate.now().toString(), "stickEnd", LocalDate.now().plusDays(days).toString()));
                return null;
            }
            case "myjobs": {
                List<JsonObject> l = new ArrayList<>();
                for (JsonObject j : db.where("job", "companyId", s(api.myCompany(me), "companyId"))) {
                    // the filter is the list's tab: 0 recruiting (status 1), 1 offline (status 0)
                    if (!req.has("recruitmentStatus") || !s(req, "recruitmentStatus").equals(s(j, "recruitmentStatus"))) {
                        l.add(jobView(j));
                    }
                }
                l.sort(Comparator.comparing(x -> -n(x, "_id")));
                return Store.wrap(page(l, req), l.size(), t, null);
            }
            case "jobview": {
                JsonObject job = db.first("job", "jobId", s(req, "jobId"));
                refuse(job == null, "职位不存在");
                return jobView(job);
            }
            case "jobs":
                return jobs(req, me, t);
            case "jobdetail": {
                JsonObject v = (JsonObject) run(new String[]{"jobview"}, req, me, t);
                JsonObject jc = db.first("jobcollect", "_o", meId, "jobId", s(v, "jobId"));
                JsonObject d = db.first("delivery", "accountId", meId, "jobId", s(v, "jobId"));
                merge(v, obj("isCollection", jc == null ? 0 : 1, "jobCollectionId", s(jc, "jobCollectionId"),
                        "is_deliver", d == null ? 1 : 0, "deliverTime", s(d, "deliverTime")));
                db.delete("foot", db.where("foot", "_o", meId, "jobId", s(v, "jobId")));
                api.save("foot", me, "footprintId", obj("jobId", s(v, "jobId")));
                return v;
            }
            case "cojobs":
            case "contactjobs": {
                List<JsonObject> l = new ArrayList<>();
                db.where("job", r[0].equals("cojobs") ? "companyId" : "contactId", r[0].equals("contactjobs") ? s(req, "accountId")
                        : has(req, "companyId") ? s(req, "companyId") : s(api.myCompany(me), "companyId"), "recruitmentStatus", 1)
                        .forEach(j -> l.add(jobView(j)));
                return Store.wrap(page(l, req), l.size(), t, null);
            }
            case "careermap": {
                JsonObject m = new JsonObject();
                db.where("career", "_o", meId).forEach(c -> m.addProperty(s(c, "careerName"), s(c, "career")));
                if (m.size() == 0) {
                    m.addProperty("推荐", "");
                }
                return m;
            }
            // ---- deliveries and interviews
            case "deliver": {
                JsonObject job = db.first("job", "jobId", s(req, "jobId"), "recruitmentStatus", 1);
                refuse(job == null, "该职位已停止招聘");
                refuse(db.first("delivery", "accountId", meId, "jobId", s(job, "jobId")) != null, "已投递过该职位");
                newDelivery(job, meId, 0, 1);
                return null;
            }
            case "mydeliveries": {
                List<String> want = Arrays.asList(s(req, "deliveryStatusStr").split(","));
                // "20" (待评价): held (7) or turned down (5), the company not yet rated
                return deliveries(db.where("delivery", "accountId", meId), d -> !has(req, "deliveryStatusStr")
                        || want.contains(s(d, "deliveryStatus")) || want.contains("20") && (n(d, "deliveryStatus") == 7
                        || n(d, "deliveryStatus") == 5) && db.first("companyeval", "deliveryJobId", s(d, "deliveryJobId")) == null, req, t, me);
            }
            case "received": {
                List<String> want = Arrays.asList(s(req, "deliveryStatus").split(","));
                return deliveries(db.where("delivery", "companyId", s(api.myCompany(me), "companyId")), d ->
                        (!has(req, "jobId") || s(d, "jobId").equals(s(req, "jobId")))
                                && (!has(req, "deliveryStatus") || want.contains(s(d, "deliveryStatus"))), req, t, me);
            }
            case "delivery":
                return deliveryView(findDelivery(req, me), me);
            case "dstate": {
                JsonObject d = findDelivery(req, me);
                boolean seeker = s(d, "accountId").equals(meId);
                refuse(!seeker && !s(d, "companyId").equals(s(me, "companyId")), "无权操作");
                step(d, seeker ? 0 : 1, Integer.parseInt(arg), s(req, "remark"));
                return null;
            }
            case "dstatus": {
                List<JsonObject> l = db.where("delivery", "accountId", s(req, "personalId"), "companyId", s(me, "companyId"));
                return l.isEmpty() ? new JsonObject() : settle(l.get(l.size() - 1));
            }
            case "invite":
                return invite(req, me);
            case "interview": {
                JsonObject iv = has(req, "interviewId") ? db.first("interview", "interviewId", s(req, "interviewId")) : null;
                List<JsonObject> l = db.where("interview", "jobId", s(req, "jobId"), "personalId", s(req, "personalId"));
                iv = iv != null ? iv : l.isEmpty() ? null : l.get(l.size() - 1);
                refuse(iv == null, "面试不存在");
                return interviewView(iv, me);
            }
            case "months": {
                String ym = s(req, "year") + "-" + (s(req, "month").length() == 1 ? "0" : "") + s(req, "month");
                Set<String> days = new TreeSet<>();
                myInterviews(me).stream().map(iv -> s(iv, "interviewTime")).filter(x -> x.startsWith(ym))
                        .forEach(x -> days.add(x.substring(0, Math.min(10, x.length()))));
                JsonArray out = new JsonArray();
                days.forEach(d -> out.add(obj("interviewTime", d)));
                return out;
            }
            case "interviews": {
                List<JsonObject> l = new ArrayList<>();
                long st = req.has("linkmanStatus") ? n(req, "linkmanStatus") : -1;
                for (JsonObject iv : myInterviews(me)) {
                    String time = s(iv, "interviewTime");
                    if (time.startsWith(s(req, "dateSearch")) && (st < 0 || (st == 0) == (time.compareTo(Store.now()) >= 0))) {
                        l.add(interviewView(iv, me));
                    }
                }
                l.sort(Comparator.comparing(x -> s(x, "interviewTime")));
                return Store.wrap(page(l, req), l.size(), t, null);
            }
            case "person":
                return personView(s(req, "personalId"));
            case "evals":
                return evals(arg, arg.equals("company") ? (has(req, "companyId") ? s(req, "companyId") : s(me, "companyId"))
                        : has(req, "personalId") ? s(req, "personalId") : meId, meId);
            case "evalsave": {
                String target = s(req, arg + "Id");
                // a recruiter rates an interview (the screens send the job id as deliveryJobId)
                String key = arg.equals("personal") ? "interviewId" : "deliveryJobId";
                refuse(target.isEmpty() || db.first(arg + "eval", "_o", meId, "target", target, key, s(req, key)) != null,
                        "已评价过或参数错误");
                // the app sends every tag, each chosen one with its count raised by one
                JsonArray keys = new JsonArray();
                JsonArray now = (JsonArray) evals(arg, target, meId);
                for (JsonElement list : req.entrySet().stream().filter(e -> e.getValue().isJsonArray()).map(Map.Entry::getValue).toArray(JsonElement[]::new)) {
                    for (JsonElement x : list.getAsJsonArray()) {
                        for (JsonElement y : now) {
                            if (s(y.getAsJsonObject(), "evaluateKey").equals(s(x.getAsJsonObject(), "evaluateKey"))
                                    && n(x.getAsJsonObject(), "evaluateSum") > n(y.getAsJsonObject(), "evaluateSum")) {
                                keys.add(s(x.getAsJsonObject(), "evaluateKey"));
                            }
                        }
                    }
                }
                api.save(arg + "eval", me, "evaluationId", obj("target", target, "keys", keys, "grade", req.get("grade"),
                        "deliveryJobId", s(req, "deliveryJobId"), "interviewId", s(req, "interviewId")));
                return null;
            }
            // ---- resume
            case "resume": {
                String id = has(req, "accountId") ? s(req, "accountId") : meId;
                refuse(api.acct(id) == null, "用户不存在");
                JsonObject d = db.first("delivery", "accountId", id, "jobId", s(req, "jobId"));
                if (d != null && !id.equals(meId) && n(d, "deliveryStatus") == 1) {
                    step(d, 1, 2, "");
                } else if (!id.equals(meId) && !has(req, "jobId")) {
                    db.delete("rfoot", db.where("rfoot", "_o", meId, "accountId", id));
                    api.save("rfoot", me, "footprintId", obj("accountId", id));
                }
                return resume(id);
            }
            case "delresume":
                for (String[] sec : SECTIONS) {
                    db.delete(sec[1], db.where(sec[1], "_o", meId));
                }
                new ArrayList<>(me.keySet()).stream().filter(k -> k.startsWith("personal") && !k.equals("personalIsReal")).forEach(me::remove);
                return null;
            case "seekerinfo":
                return personView(meId);
            case "perfect": {
                int done = (has(me, "personalName") ? 1 : 0) + (has(me, "personalIntroduction") ? 1 : 0);
                for (String c : new String[]{"career", "edu", "work", "project", "skill", "certificate", "language", "lifephoto"}) {
                    done += db.where(c, "_o", meId).isEmpty() ? 0 : 1;
                }
                return new JsonPrimitive(String.valueOf(done * 10));
            }
            case "minecount":
                return obj("collectionsCount", db.where("jobcollect", "_o", meId).size(),
                        "deliveredCount", db.where("delivery", "accountId", meId).size(),
                        "toBeInterviewedCount", myInterviews(me).stream().filter(iv -> s(iv, "interviewTime").compareTo(Store.now()) >= 0
                                && Arrays.asList("0", "3").contains(s(db.first("delivery", "deliveryJobId", s(iv, "deliveryJobId")), "deliveryStatus"))).count(),
                        "footprintCount", db.where("foot", "_o", meId).size());
            case "settop":
                spend(me, 2, Math.max(1, n(req, "topSize"))); // the price of one copy times the copies bought
                merge(me, req).addProperty("isTop", 1);
                return null;
            case "talentstate":
                return obj("isReal", n(api.acct(s(req, "accountId")), "personalIsReal") == 1 ? 1 : 0,
                        "isCollection", api.linked("talentcollect", meId, "accountId", s(req, "accountId")) ? 1 : 0);
            case "talentset":
                return obj("personalState", api.linked("dontlook", meId, "accountId", s(req, "accountId")) ? 1 : 0,
                        "companyState", api.linked("himnotlook", meId, "accountId", s(req, "accountId")) ? 1 : 0);
            case "talents":
                return talents(arg, req, me, t);
            // ---- star points
            case "spend":
                spend(me, Integer.parseInt(arg), 1);
                if (arg.equals("1")) {
                    me.addProperty("refreshTime", db.stamp());
                } else {
                    api.save("download", me, "downloadId", obj("accountId", s(req, "accountId"),
                            "email", has(me, "email") ? s(me, "email") : s(me, "personalMail")));
                }
                return null;
            case "refreshinfo":
                return obj("refreshTime", s(me, "refreshTime"), "deductionCount", price(1));
            case "starmail":
                return obj("starCount", n(me, "starCount"), "email", has(me, "email") ? s(me, "email") : s(me, "personalMail"));
            case "signinfo":
                return signInfo(me);
            case "sign": {
                refuse(db.first("sign", "_o", meId, "date", LocalDate.now().toString()) != null, "今天已签到");
                api.save("sign", me, "signId", obj("date", LocalDate.now().toString()));
                int days = (int) n(signInfo(me), "days");
                long stars = n(api.data.getAsJsonArray("signStars").get((days - 1) % 7).getAsJsonObject(), "starCount");
                star(me, stars, "每日签到");
                return obj("starCount", stars, "days", days, "otherDays", 7 - ((days - 1) % 7 + 1), "url", "");
            }
            case "stardetail": {
                Map<String, JsonObject> months = new TreeMap<>(Comparator.reverseOrder());
                for (JsonObject x : db.where("starlog", "_o", meId)) {
                    JsonObject m = months.computeIfAbsent(s(x, "createTime").substring(0, 7), k -> obj("month", k,
                            "getCount", 0, "useCount", 0, "detailList", new JsonArray()));
                    String k = n(x, "count") >= 0 ? "getCount" : "useCount";
                    m.addProperty(k, n(m, k) + Math.abs(n(x, "count")));
                    m.getAsJsonArray("detailList").add(x);
                }
                return Store.json(new ArrayList<>(months.values()));
            }
            case "tasks": {
                JsonArray out = new JsonArray();
                for (JsonElement e : api.data.getAsJsonObject("tasks").getAsJsonArray(arg)) {
                    JsonObject task = copy(e.getAsJsonObject());
                    boolean done = check(me, s(task, "check"));
                    if (done && !has(me, "task" + s(task, "functionId"))) {
                        me.addProperty("task" + s(task, "functionId"), 1);
                        star(me, n(task, "getStarCount"), "完成任务：" + s(task, "taskName"));
                    }
                    task.addProperty("completedState", done ? 1 : 0);
                    out.add(task);
                }
                return out;
            }
            // ---- dynamics
            case "dynpub": {
                long id = db.newId();
                int type = Integer.parseInt(has(req, "type") ? s(req, "type") : arg);
                JsonObject d = merge(obj("_id", id, "_o", meId, "accountId", meId, "isTop", 0, "createTime", db.stamp()), req);
                merge(d, obj("dynamicId", id, "type", type, "dynamicType", type));
                if (arg.equals("3")) {
                    d.addProperty("salary", s(req, "payScope"));
                    d.addProperty("degree", s(api.data.getAsJsonObject("education"), s(req, "degree"))); // the card shows the name
                    fill(d, db.first("dynaddr", "dynamicJobAddressId", s(req, "dynamicJobAddressId")));
                }
                db.insert("dynamic", d);
                return null;
            }
            case "dynlist":
                return dynList(req, me);
            case "dyn": {
                JsonObject d = db.first("dynamic", "dynamicId", s(req, "dynamicId"));
                refuse(d == null, "该动态已删除");
                return dynView(d, me);
            }
            case "like": {
                String id = s(req, r[2]);
                JsonObject target = db.first(arg, r[2], id);
                refuse(target == null, "内容已删除");
                String coll = arg.equals("dynamic") ? "like" : "clike";
                if (Api.on(req) && !api.linked(coll, meId, r[2], id)) {
                    notify(target, me, 1, "");
                }
                return api.link(coll, me, r[2], id, Api.on(req), "likeId");
            }
            case "comment": {
                JsonObject parent = has(req, "commentId") ? db.first("comment", "commentId", s(req, "commentId")) : null;
                JsonObject dyn = db.first("dynamic", "dynamicId", parent != null ? s(parent, "dynamicId") : s(req, "dynamicId"));
                refuse(dyn == null || has(req, "commentId") && parent == null, "内容已删除");
                JsonObject c = api.save("comment", me, "commentId", obj("comment", s(req, "comment"), "dynamicId",
                        s(dyn, "dynamicId"), "isTop", 0, "toCommentId", has(parent, "parentId") ? s(parent, "commentId") : "",
                        "parentId", parent == null ? "" : has(parent, "parentId") ? s(parent, "parentId") : s(parent, "commentId")));
                notify(parent != null ? parent : dyn, me, parent != null ? 3 : 2, s(c, "commentId"));
                return null;
            }
            case "comments": {
                if (has(req, "commentId") && !Store.raw(t).getName().startsWith("java.util")) {
                    JsonObject c = db.first("comment", "commentId", s(req, "commentId"));
                    refuse(c == null, "评论已删除");
                    return commentView(c, me);
                }
                List<JsonObject> l = new ArrayList<>();
                for (JsonObject c : db.all("comment")) {
                    if (has(req, "commentId") ? s(c, "parentId").equals(s(req, "commentId"))
                            : s(c, "dynamicId").equals(s(req, "dynamicId")) && !has(c, "parentId")) {
                        l.add(commentView(c, me));
                    }
                }
                return Store.json(cursor(l, req));
            }
            case "dyndel":
            case "dyntop": {
                boolean comment = arg.equals("1") || s(req, "type").equals("1");
                String id = has(req, "commentId") ? s(req, "commentId") : s(req, "dynamicId");
                JsonObject x = db.first(comment ? "comment" : "dynamic", comment ? "commentId" : "dynamicId", id);
                JsonObject dyn = x == null ? null : db.first("dynamic", "dynamicId", s(x, "dynamicId"));
                refuse(x == null || !s(x, "accountId").equals(meId) && !(comment && s(dyn, "accountId").equals(meId)), "无权操作");
                if (r[0].equals("dyntop")) {
                    x.addProperty("isTop", n(req, "state"));
                } else {
                    db.delete("comment", db.where("comment", comment ? "parentId" : "dynamicId", id));
                    db.delete(comment ? "comment" : "dynamic", Arrays.asList(x));
                }
                return null;
            }
            case "dynhome": {
                String id = has(req, "accountId") ? s(req, "accountId") : meId;
                List<JsonObject> dyns = db.where("dynamic", "accountId", id);
                return merge(author(id), obj("personalLikes", dyns.stream().mapToLong(d -> db.where("like", "dynamicId", s(d, "dynamicId")).size()).sum(),
                        "personalAttentions", db.where("follow", "_o", id).size(), "personalFans", db.where("follow", "attentionUser", id).size(),
                        "isAttention", attention(meId, id), "dynamicCount", dyns.size()));
            }
            case "dynperson":
                return author(meId);
            case "dynpersonset": {
                JsonObject p = db.first("dynperson", "_o", meId);
                merge(p != null ? p : db.insert("dynperson", obj("_o", meId)), req);
                return null;
            }
            case "follows": {
                String id = has(req, "accountId") ? s(req, "accountId") : meId;
                boolean fans = arg.equals("fans");
                List<JsonObject> l = new ArrayList<>();
                for (JsonObject f : db.where("follow", fans ? "attentionUser" : "_o", id)) {
                    String u = s(f, fans ? "_o" : "attentionUser");
                    l.add(merge(author(u), obj("attentionUser", u, "attentionStatus", attention(meId, u),
                            "personalFans", db.where("follow", "attentionUser", u).size())));
                }
                return Store.wrap(page(l, req), l.size(), t, null);
            }
            case "follow": {
                String u = s(req, "attentionUser");
                refuse(u.equals(meId) || api.acct(u) == null, "无法关注该用户");
                api.link("follow", me, "attentionUser", u, arg.equals("1"), "followId");
                return new JsonPrimitive(attention(meId, u));
            }
            case "dynmsgs": {
                List<JsonObject> l = new ArrayList<>();
                for (JsonObject m : db.where("dynmsg", "_o", meId)) {
                    m.addProperty("read", 1);
                    JsonObject v = fill(fill(copy(m), author(s(m, "fromAccount"))), db.first("dynamic", "dynamicId", s(m, "dynamicId")));
                    v.addProperty("timeStr", ago(s(m, "createTime")));
                    l.add(v);
                }
                return Store.json(cursor(l, req));
            }
            case "dynmsgcount":
                return new JsonPrimitive(db.where("dynmsg", "_o", meId, "read", 0).size());
            default:
                throw new Fail("未实现 " + r[0]);
        }
    }

    // ---- accounts

    private JsonObject newAccount(String phone, String type) {
        long id = db.newId();
        return db.insert("account", obj("_id", id, "accountId", id, "phone", phone, "accountName", phone,
                "personalMobile", phone, "type", type, "starCount", 0, "personalIsReal", -1, "createTime", db.stamp()));
    }

    private JsonObject session(JsonObject a, String type) {
        if (type.equals("PERSON") || type.equals("ENT")) {
            a.addProperty("type", type);
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        api.tokens.put(token, s(a, "accountId"));
        a.addProperty("loginTime", db.stamp());
        return obj("token", token, "type", s(a, "type"), "accountId", s(a, "accountId"));
    }

    private JsonObject byPhone(String phone) {
        return phone.isEmpty() ? null : db.first("account", "phone", phone);
    }

    private void checkSms(JsonObject req) {
        String code = api.sms.get(s(req, "phone"));
        refuse(code == null || !code.equals(s(req, "phonecode")), "短信验证码错误");
    }

    private JsonObject admin(JsonObject me) {
        JsonObject co = api.myCompany(me);
        refuse(!s(co, "adminId").equals(s(me, "accountId")), "仅管理员可操作");
        return co;
    }

    private JsonObject teamMate(JsonObject co, String id) {
        JsonObject a = api.acct(id);
        refuse(a == null || !s(a, "companyId").equals(s(co, "companyId")), "该成员不在团队中");
        return a;
    }

    private JsonObject member(String id, JsonObject me) {
        return merge(contactView(id), obj("isMe", id.equals(s(me, "accountId")) ? 1 : 0));
    }

    // ---- views

    /** A job seeker as recruiters see them: personal info, best education, last work, first intention. */
    JsonObject personView(String id) {
        JsonObject a = api.acct(id);
        if (a == null) {
            return new JsonObject();
        }
        JsonObject v = copy(a);
        v.remove("password");
        v.addProperty("personalId", id);
        db.where("edu", "_o", id).stream().max(Comparator.comparing(x -> n(x, "education"))).ifPresent(e ->
                merge(v, obj("education", n(e, "education"), "educationSchool", s(e, "educationSchool"), "majorName", s(e, "majorName"))));
        List<JsonObject> work = db.where("work", "_o", id);
        work.stream().max(Comparator.comparing(x -> s(x, "workStartTime"))).ifPresent(w -> merge(v, obj("workCompanyName",
                s(w, "workCompanyName"), "positionName", s(w, "workPositionName"), "workPositionName", s(w, "workPositionName"))));
        db.where("career", "_o", id).stream().findFirst().ifPresent(c -> fill(merge(v, obj("startSalary", n(c, "careerStartSalary"),
                "endSalary", n(c, "careerEndSalary"))), c));
        merge(v, obj("workBriefInfoList", work, "workSize", work.size(), "age", years(s(a, "personalBirthday")),
                "workYears", years(s(a, "personalFirstworktime")), "workYear", years(s(a, "personalFirstworktime")),
                "timeStr", ago(has(a, "refreshTime") ? s(a, "refreshTime") : s(a, "loginTime"))));
        for (String[] p : new String[][]{{"head", "personalHead"}, {"name", "personalName"}, {"sex", "personalSex"}}) {
            if (has(a, p[1])) {
                v.add(p[0], a.get(p[1]));
            }
        }
        return decorate(api, v);
    }

    /** A recruiter as the other side sees them (PublisherBean, MemberInfoBean, RecruitMessageInfo...). */
    JsonObject contactView(String id) {
        JsonObject a = api.acct(id);
        if (a == null) {
            return new JsonObject();
        }
        JsonObject co = api.company(s(a, "companyId"));
        return obj("accountId", id, "contactId", id, "name", has(a, "name") ? s(a, "name") : s(a, "personalName"),
                "head", has(a, "head") ? s(a, "head") : s(a, "personalHead"), "sex", a.get("sex"),
                "position", s(a, "position"), "phone", s(a, "phone"), "email", s(a, "email"),
                "companyId", s(co, "companyId"), "companyName", s(co, "companyName"), "company", s(co, "companyName"),
                "companyLogo", s(co, "companyLogo"), "businessLicenseState", co == null ? null : co.get("businessLicenseState"),
                "isAdmin", co != null && s(co, "adminId").equals(id) ? 1 : 0, "onlineTime", ago(s(a, "loginTime")),
                "onlineTimeStr", ago(s(a, "loginTime")));
    }

    /** A company with its rates (from the deliveries it got), recruiting positions and the caller's follow. */
    JsonObject coView(JsonObject co, JsonObject me) {
        JsonObject v = copy(co);
        // the address screen stores ids of the company's addresses: name them by the address
        for (String k : new String[]{"companyDomicile", "companyOfficeLocation"}) {
            JsonObject addr = db.first("addr", "addressId", s(co, k));
            if (addr != null) {
                v.addProperty(k + "Str", s(addr, "detailedSite"));
            }
        }
        decorate(api, v);
        String id = s(co, "companyId");
        List<JsonObject> ds = db.where("delivery", "companyId", id);
        long seen = ds.stream().filter(d -> n(d, "deliveryStatus") != 1).count();
        long met = ds.stream().filter(d -> Arrays.asList("0", "3", "7", "8").contains(s(d, "deliveryStatus"))).count();
        String response = ds.isEmpty() ? "100%" : seen * 100 / ds.size() + "%";
        String treatment = ds.isEmpty() ? "0%" : met * 100 / ds.size() + "%";
        JsonArray jobs = new JsonArray();
        db.where("job", "companyId", id, "recruitmentStatus", 1).forEach(j -> jobs.add(obj("jobId", s(j, "jobId"), "jobName", s(j, "jobName"))));
        return merge(v, obj("responseRate", response, "treatmentRate", treatment, "processingRatio", response,
                "reversionRate", treatment, "job", jobs, "jobCount", jobs.size(), "company", s(co, "companyName"),
                "isCollection", api.linked("cocollect", s(me, "accountId"), "companyId", id) ? 1 : 0));
    }

    /** A position with its address, company and publisher, and who delivered to it. */
    JsonObject jobView(JsonObject job) {
        if (job == null) {
            return new JsonObject();
        }
        JsonObject v = copy(job);
        JsonObject addr = db.first("addr", "addressId", s(job, "workSite"));
        if (addr != null) {
            fill(v, obj("detailedSite", s(addr, "detailedSite"), "siteCode", s(addr, "siteCode"),
                    "longitude", s(addr, "longitude"), "latitude", s(addr, "latitude"), "address", s(addr, "detailedSite")));
        }
        JsonObject co = copy(api.company(s(job, "companyId")));
        co.remove("createTime");
        co.remove("_id");
        fill(fill(v, co), contactView(s(job, "contactId")));
        JsonArray people = new JsonArray();
        List<JsonObject> ds = db.where("delivery", "jobId", s(job, "jobId"));
        ds.forEach(d -> people.add(personView(s(d, "accountId"))));
        merge(v, obj("personalInformation", people, "deliveredCount", ds.size(), "jobRefreshTimeStr", ago(s(job, "jobRefreshTime"))));
        v.addProperty("workSiteStr", s(decorate(api, v), "siteCodeStr"));
        return v;
    }

    /** A user as the feed shows them: the feed profile, else the resume's personal info. */
    private JsonObject author(String id) {
        JsonObject a = api.acct(id);
        JsonObject v = fill(copy(db.first("dynperson", "_o", id)), obj("personalName", s(a, "personalName"),
                "personalHead", s(a, "personalHead"), "personalSex", a == null ? null : a.get("personalSex"),
                "personalAddress", s(a, "personalHabitation")));
        merge(v, obj("accountId", id, "head", s(v, "personalHead"), "position", s(v, "personalPositionName")));
        v.remove("_o");
        return v;
    }

    /** Names the codes of v (field + "Str") from the reference data. */
    static JsonObject decorate(Api api, JsonObject v) {
        for (String[] d : DICT) {
            if (!has(v, d[0]) || has(v, d[0] + "Str")) {
                continue;
            }
            List<String> names = new ArrayList<>();
            String[] codes = s(v, d[0]).split(",");
            for (String code : codes) {
                JsonObject node = api.rules.dicts.containsKey(d[1]) ? api.rules.dicts.get(d[1]).get(code.trim()) : null;
                // a tree field may hold the names themselves (an address's siteCode does)
                String name = node != null ? (codes.length == 1 ? s(node, "merName") : name(node))
                        : api.rules.dicts.containsKey(d[1]) ? code.trim() : s(api.data.getAsJsonObject(d[1]), code.trim());
                if (!name.isEmpty()) {
                    names.add(name);
                }
                if (d[0].equals("siteCode") && !has(v, "regionName")) {
                    v.addProperty("regionName", node != null ? name(node) : s(v, "siteCode"));
                }
            }
            if (!names.isEmpty()) {
                v.addProperty(d[0] + "Str", String.join(",", names));
            }
        }
        for (String[] p : new String[][]{{"careerStrList", "careerStr"}, {"industryList", "careerIndustryStr"},
                {"workplaceList", "careerWorkplaceStr"}}) {
            if (has(v, p[1]) && !v.has(p[0])) {
                v.addProperty(p[0], s(v, p[1]));
            }
        }
        return v;
    }

    // ---- searches

    private Object jobs(JsonObject req, JsonObject me, Type t) {
        String meId = s(me, "accountId");
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject job : db.where("job", "recruitmentStatus", 1)) {
            JsonObject co = api.company(s(job, "companyId"));
            if (co != null && n(co, "businessLicenseState") == 1 && !api.linked("cblack", meId, "companyId", s(co, "companyId"))
                    && !api.linked("himnotlook", s(job, "contactId"), "accountId", meId)) {
                l.add(jobView(job));
            }
        }
        JsonObject q = copy(req);
        q.add("_where", q.remove("workSite")); // region names, not the address id a position holds
        q.add("jobType", q.remove("career")); // an intention's position kind is the position's jobType
        String today = LocalDate.now().toString();
        long sort = n(req, "conditionStart");
        return search(l, q, t, sort == 2 ? Comparator.comparing(x -> -n(x, "_id")) : sort == 3 ? nearest(req, me)
                : Comparator.comparing((JsonObject x) -> s(x, "stickEnd").compareTo(today) >= 0 ? 0 : 1)
                .thenComparing(x -> s(x, "jobRefreshTime"), Comparator.reverseOrder()));
    }

    private Object talents(String mode, JsonObject req, JsonObject me, Type t) {
        String meId = s(me, "accountId");
        JsonObject job = db.first("job", "jobId", s(req, "jobId"));
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject a : db.all("account")) {
            String id = s(a, "accountId");
            if (!id.equals(meId) && has(a, "personalName") && n(a, "isAllHide") != 1
                    && !api.linked("pblack", id, "companyId", s(me, "companyId")) && !api.linked("dontlook", meId, "accountId", id)) {
                JsonObject v = personView(id);
                l.add(merge(v, obj("minDegree", v.get("education"), "payScopeMin", v.get("careerStartSalary"),
                        "payScopeMax", v.get("careerEndSalary"), "workExperienceMin", v.get("workYear"), "workExperienceMax", v.get("workYear"))));
            }
        }
        Comparator<JsonObject> newest = Comparator.comparing((JsonObject x) -> has(x, "refreshTime") ? s(x, "refreshTime") : s(x, "loginTime")).reversed();
        return search(l, req, t, mode.equals("near") && has(req, "latitude") ? nearest(req, me) : mode.equals("recommend") && job != null
                ? Comparator.comparing((JsonObject x) -> text(x).contains(s(job, "jobName")) ? 0 : 1).thenComparing(newest) : newest);
    }

    /** Nearest first to the point the request sends, where the caller is now (a job seeker's place for talents nearby). */
    private static Comparator<JsonObject> nearest(JsonObject req, JsonObject me) {
        if (has(req, "latitude")) {
            merge(me, obj("latitude", s(req, "latitude"), "longitude", s(req, "longitude")));
        }
        double lat = Store.d(req, "latitude");
        double lng = Store.d(req, "longitude");
        return Comparator.comparing(x -> has(x, "latitude")
                ? Math.hypot(Store.d(x, "latitude") - lat, Store.d(x, "longitude") - lng) : Double.MAX_VALUE);
    }

    private static Object search(List<JsonObject> l, JsonObject req, Type t, Comparator<JsonObject> order) {
        l.removeIf(v -> !match(v, req));
        l.sort(order);
        return Store.wrap(page(l, req), l.size(), t, null);
    }

    /** Whether a view passes the filters of a search request: ranges, its fields, and region names or keywords in its text. */
    static boolean match(JsonObject v, JsonObject req) {
        String text = text(v);
        for (Map.Entry<String, JsonElement> e : req.entrySet()) {
            String k = e.getKey();
            String want = e.getValue().isJsonPrimitive() ? e.getValue().getAsString().trim() : "";
            if (NOFILTER.contains(k) || want.isEmpty() || want.equals("0") || want.equals("-1") || want.equals("不限")) {
                continue;
            }
            if ((k.endsWith("Min") || k.endsWith("Max")) && num(want)) {
                boolean min = k.endsWith("Min");
                String other = k.substring(0, k.length() - 3) + (min ? "Max" : "Min");
                double have = Store.d(v, has(v, other) ? other : k);
                if (have != 0 && (min ? have < Double.parseDouble(want) : have > Double.parseDouble(want))) {
                    return false;
                }
            } else if (has(v, k) && !k.startsWith("_")) {
                // a code is one of the field's codes ("1" of "1,101"); a minimum degree is that degree or higher
                String have = s(v, k);
                if (k.equals("minDegree") && num(want) ? Store.d(v, k) < Double.parseDouble(want) : num(want)
                        ? Arrays.stream(have.split(",")).noneMatch(p -> num(p.trim()) && Double.parseDouble(p.trim()) == Double.parseDouble(want))
                        : !have.contains(want)) {
                    return false;
                }
            } else if (!TEXT.contains(k) || Arrays.stream(want.split(",")).anyMatch(part -> !text.contains(part.trim())
                    && !part.trim().equals("直辖市"))) { // the pickers' default province: it groups the municipalities
                return false;
            }
        }
        return true;
    }

    private static String text(JsonObject v) {
        StringBuilder sb = new StringBuilder();
        v.entrySet().stream().filter(e -> e.getValue().isJsonPrimitive()).forEach(e -> sb.append(e.getValue().getAsString()).append('|'));
        return sb.toString();
    }

    private static boolean num(String x) {
        return x.matches("-?\\d+(\\.\\d+)?");
    }

    private JsonObject myJob(JsonObject me, JsonObject req) {
        JsonObject job = db.first("job", "jobId", s(req, "jobId"));
        refuse(job == null || !s(job, "companyId").equals(s(me, "companyId")), "职位不存在");
        return job;
    }

    // ---- deliveries, interviews, evaluations

    private JsonObject newDelivery(JsonObject job, String seeker, int identity, int state) {
        long id = db.newId();
        String now = db.stamp();
        JsonObject d = db.insert("delivery", obj("_id", id, "deliveryJobId", id, "_o", seeker, "jobId", s(job, "jobId"),
                "companyId", s(job, "companyId"), "contactId", s(job, "contactId"), "accountId", seeker,
                "personalId", seeker, "createTime", now, "deliverTime", now, "deliveryJobRecordMongo", new JsonArray()));
        step(d, identity, state, "");
        return d;
    }

    /** Moves a delivery to a state and records who did it (identity 0 seeker, 1 recruiter: the app shows 0 as the seeker's own step). */
    private void step(JsonObject d, int identity, int state, String remark) {
        String now = db.stamp();
        merge(d, obj("deliveryStatus", state, "eventualUpdateTime", now));
        JsonArray records = new JsonArray(); // newest first
        records.add(obj("identity", identity, "operationRecord", STATES[state], "operationTime", now, "remark", remark));
        records.addAll(d.getAsJsonArray("deliveryJobRecordMongo"));
        d.add("deliveryJobRecordMongo", records);
    }

    /** An accepted interview whose time has passed counts as held. */
    private JsonObject settle(JsonObject d) {
        JsonObject iv = db.first("interview", "interviewId", s(d, "interviewId"));
        if (n(d, "deliveryStatus") == 3 && iv != null && s(iv, "interviewTime").compareTo(Store.now()) < 0) {
            step(d, 1, 7, "");
        }
        return d;
    }

    private JsonObject findDelivery(JsonObject req, JsonObject me) {
        String person = has(req, "personalId") ? s(req, "personalId") : has(req, "accountId") ? s(req, "accountId") : s(me, "accountId");
        for (JsonObject d : db.all("delivery")) {
            boolean mine = s(d, "accountId").equals(s(me, "accountId")) || s(d, "companyId").equals(s(me, "companyId"));
            if (mine && (s(d, "deliveryJobId").equals(s(req, "deliveryJobId"))
                    || has(d, "interviewId") && s(d, "interviewId").equals(s(req, "interviewId"))
                    || s(d, "jobId").equals(s(req, "jobId")) && s(d, "accountId").equals(person)
                    || !has(req, "deliveryJobId") && req.toString().contains("\"" + s(d, "deliveryJobId") + "\""))) {
                return settle(d);
            }
        }
        throw new Fail("投递记录不存在");
    }

    private JsonObject deliveryView(JsonObject d, JsonObject me) {
        JsonObject v = fill(fill(copy(d), jobView(db.first("job", "jobId", s(d, "jobId")))), personView(s(d, "accountId")));
        fill(v, db.first("interview", "interviewId", s(d, "interviewId")));
        boolean seeker = s(d, "accountId").equals(s(me, "accountId"));
        return merge(v, obj("createTimeStr", ago(s(d, "createTime")), "deliverTimeStr", ago(s(d, "deliverTime")),
                "isLook", n(d, "deliveryStatus") == 1 ? 0 : 1,
                "evaluate", db.first("companyeval", "deliveryJobId", s(d, "deliveryJobId")) == null ? 0 : 1,
                "isEvaluation", (seeker ? db.first("companyeval", "deliveryJobId", s(d, "deliveryJobId"))
                        : db.first("personaleval", "interviewId", s(d, "interviewId"))) == null ? 0 : 1));
    }

    private Object deliveries(List<JsonObject> all, Predicate<JsonObject> keep, JsonObject req, Type t, JsonObject me) {
        List<JsonObject> l = new ArrayList<>();
        all.stream().map(this::settle).filter(keep).forEach(l::add);
        l.sort(Comparator.comparing(x -> -n(x, "_id")));
        List<JsonObject> out = new ArrayList<>();
        page(l, req).forEach(d -> out.add(deliveryView(d, me)));
        return Store.wrap(out, l.size(), t, null);
    }

    /** An interview invitation (new, or a change of an existing one); the seeker's delivery follows it. */
    private Object invite(JsonObject req, JsonObject me) {
        JsonObject co = api.myCompany(me);
        JsonObject iv = has(req, "interviewId") ? db.first("interview", "interviewId", s(req, "interviewId")) : null;
        boolean change = iv != null;
        if (iv == null) {
            JsonObject job = myJob(me, req);
            String pid = s(req, "personalId");
            refuse(api.acct(pid) == null, "求职者不存在");
            List<JsonObject> ds = db.where("delivery", "jobId", s(job, "jobId"), "accountId", pid);
            JsonObject d = ds.isEmpty() ? newDelivery(job, pid, 1, 0) : ds.get(ds.size() - 1);
            long id = db.newId();
            iv = db.insert("interview", obj("_id", id, "interviewId", id, "deliveryJobId", s(d, "deliveryJobId"),
                    "jobId", s(job, "jobId"), "personalId", pid, "accountId", pid, "companyId", s(co, "companyId"),
                    "contactId", s(me, "accountId"), "createTime", db.stamp()));
            d.addProperty("interviewId", id);
        }
        String id = s(iv, "interviewId");
        merge(iv, req).addProperty("interviewId", id);
        iv.addProperty("interviewTime", padTime(s(req, "interviewTimeStr")));
        fill(iv, db.first("linkman", "linkmanId", s(req, "linkmanId")));
        JsonObject d = db.first("delivery", "deliveryJobId", s(iv, "deliveryJobId"));
        if (change || n(d, "deliveryStatus") != 0 || d.getAsJsonArray("deliveryJobRecordMongo").size() > 1) {
            step(d, 1, 0, s(req, "meramk"));
        }
        return new JsonPrimitive(id);
    }

    /** "2024-3-5 9:00:00" as "2024-03-05 09:00:00" (the invitation screen doesn't pad the date). */
    private static String padTime(String t) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new SimpleDateFormat("yyyy-M-d H:m:s").parse(t));
        } catch (Exception e) {
            return t;
        }
    }

    private List<JsonObject> myInterviews(JsonObject me) {
        return "ENT".equals(s(me, "type")) ? db.where("interview", "companyId", s(me, "companyId"))
                : db.where("interview", "accountId", s(me, "accountId"));
    }

    private JsonObject interviewView(JsonObject iv, JsonObject me) {
        JsonObject v = fill(copy(iv), deliveryView(settle(db.first("delivery", "deliveryJobId", s(iv, "deliveryJobId"))), me));
        v.addProperty("interviewTimeStr", s(iv, "interviewTime"));
        return v;
    }

    /** The evaluation tags of a company or person, with how often each was given. */
    private JsonElement evals(String kind, String target, String meId) {
        List<JsonObject> evs = db.where(kind + "eval", "target", target);
        JsonArray out = new JsonArray();
        for (JsonElement e : api.data.getAsJsonArray(kind + "EvaluationTags")) {
            JsonPrimitive key = new JsonPrimitive(s(e.getAsJsonObject(), "evaluateKey"));
            out.add(merge(copy(e.getAsJsonObject()), obj("evaluationId", key, kind + "Id", target, "gradeNumber", evs.size(),
                    "gradeSum", evs.stream().mapToDouble(x -> Store.d(x, "grade")).sum(),
                    "evaluateSum", evs.stream().filter(x -> x.getAsJsonArray("keys").contains(key)).count(),
                    "submitStatus", evs.stream().anyMatch(x -> s(x, "_o").equals(meId)) ? 1 : 0)));
        }
        return out;
    }

    // ---- resume

    private JsonObject resume(String id) {
        JsonObject a = api.acct(id);
        JsonObject r = obj("resumePersonalInfo", personView(id));
        for (String[] sec : SECTIONS) {
            if (n(a, sec[2]) != 1) {
                JsonArray l = new JsonArray();
                for (JsonObject x : db.where(sec[1], "_o", id)) {
                    l.add(fill(decorate(api, copy(x)), obj("school", s(x, "educationSchool"), "startTime", s(x, "entranceStart"),
                            "endTime", s(x, "entranceEnd"))));
                }
                r.add(sec[0], l);
            }
        }
        if (n(a, "careerHide") != 1) {
            JsonArray l = new JsonArray();
            db.where("career", "_o", id).forEach(c -> l.add(decorate(api, copy(c))));
            r.add("careerObjectiveInfo", obj("list", l, "status", n(a, "careerStatus")));
        }
        r.add("lifephoto", urls(a, "lifephoto", "lifephotoUrl", "lifephotoHide"));
        r.add("certificatePhoto", urls(a, "certphoto", "url", "certPhotoHide"));
        for (String[] p : new String[][]{{"personalAdvantage", "personalIntroduction", "personalIntroductionHide"},
                {"personalHomePage", "personalHomePage", "homepageHide"},
                {"personalVideoIntroduction", "personalVideoIntroduction", "personalVideoIntroductionHide"}}) {
            if (n(a, p[2]) != 1 && has(a, p[1])) {
                r.add(p[0], a.get(p[1]));
            }
        }
        return r;
    }

    private JsonArray urls(JsonObject a, String coll, String field, String hide) {
        JsonArray l = new JsonArray();
        if (n(a, hide) != 1) {
            db.where(coll, "_o", s(a, "accountId")).forEach(x -> l.add(s(x, field)));
        }
        return l;
    }

    /** The welfare presets a company starts with, from the data file (once per company). */
    List<JsonObject> seed(String coll, JsonObject me) {
        String[] spec = coll.equals("c:cowelfare") ? new String[]{"companyWelfare", "companyPreinstallId", "companyPreinstallName"}
                : coll.equals("c:jobwelfare") ? new String[]{"jobWelfare", "jobPreinstallId", "jobPreinstallName"} : null;
        if (spec != null && seeded.add(coll + s(me, "companyId"))) {
            for (JsonElement name : api.data.getAsJsonArray(spec[0])) {
                api.save(coll, me, spec[1], obj(spec[2], name.getAsString(), "companyId", s(me, "companyId")));
            }
        }
        return db.where(Api.owned(coll), "_o", api.ownerKey(coll, me));
    }

    // ---- dynamics

    private JsonObject dynView(JsonObject d, JsonObject me) {
        String id = s(d, "dynamicId");
        String meId = s(me, "accountId");
        return merge(fill(copy(d), author(s(d, "accountId"))), obj("isMe", s(d, "accountId").equals(meId) ? 1 : 0,
                "isLike", api.linked("like", meId, "dynamicId", id) ? 1 : 0, "likeCount", db.where("like", "dynamicId", id).size(),
                "commentsCount", db.where("comment", "dynamicId", id).size(), "isAttention", attention(meId, s(d, "accountId")),
                "timeStr", ago(s(d, "createTime"))));
    }

    private JsonObject commentView(JsonObject c, JsonObject me) {
        String id = s(c, "commentId");
        String meId = s(me, "accountId");
        JsonArray replies = new JsonArray();
        List<JsonObject> rs = db.where("comment", "parentId", id);
        rs.stream().limit(2).forEach(x -> replies.add(obj("comment", s(x, "comment"), "personalName", s(author(s(x, "accountId")), "personalName"))));
        return merge(fill(copy(c), author(s(c, "accountId"))), obj("isMe", s(c, "accountId").equals(meId) ? 1 : 0,
                "isLike", api.linked("clike", meId, "commentId", id) ? 1 : 0, "likeCount", db.where("clike", "commentId", id).size(),
                "commentsCount", rs.size(), "list", replies, "toComment", s(db.first("comment", "commentId", s(c, "toCommentId")), "comment"),
                "timeStr", ago(s(c, "createTime"))));
    }

    /** The feed: everyone's, followed users' (type 1), or one user's (type 2 with accountId, 3 the caller) with their comments (type 4 items) and pins first. */
    private JsonElement dynList(JsonObject req, JsonObject me) {
        String meId = s(me, "accountId");
        String acc = s(req, "type").equals("3") ? meId : s(req, "accountId");
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject d : db.all("dynamic")) {
            if ((acc.isEmpty() || s(d, "accountId").equals(acc))
                    && (!acc.isEmpty() || !s(req, "type").equals("1") || api.linked("follow", meId, "attentionUser", s(d, "accountId")))
                    && (!has(req, "dynamicType") || s(req, "dynamicType").equals(s(d, "dynamicType")))) {
                l.add(dynView(d, me));
            }
        }
        if (!acc.isEmpty()) {
            for (JsonObject c : db.where("comment", "accountId", acc)) {
                JsonObject d = db.first("dynamic", "dynamicId", s(c, "dynamicId"));
                l.add(merge(commentView(c, me), obj("type", 4, "title", s(d, "title"), "content", s(d, "content"),
                        "dynamicType", d == null ? null : d.get("dynamicType"))));
            }
        }
        List<JsonObject> top = new ArrayList<>();
        l.stream().filter(x -> !acc.isEmpty() && n(x, "isTop") == 1).forEach(top::add);
        l.removeAll(top);
        if (has(req, "startTime")) {
            top.clear();
        }
        top.addAll(cursor(l, req));
        return Store.json(top);
    }

    /** Newest first, older than startTime, at most size. */
    private static List<JsonObject> cursor(List<JsonObject> l, JsonObject req) {
        String start = s(req, "startTime");
        List<JsonObject> out = new ArrayList<>();
        l.stream().filter(x -> start.isEmpty() || s(x, "createTime").compareTo(start) < 0)
                .sorted(Comparator.comparing((JsonObject x) -> s(x, "createTime")).reversed())
                .limit(n(req, "size") > 0 ? n(req, "size") : Long.MAX_VALUE).forEach(out::add);
        return out;
    }

    /** -1 none, 0 I follow, 1 both, 2 they follow me. */
    private int attention(String me, String other) {
        boolean f = api.linked("follow", me, "attentionUser", other);
        boolean g = api.linked("follow", other, "attentionUser", me);
        return f && g ? 1 : f ? 0 : g ? 2 : -1;
    }

    /** A notification for the author of a dynamic or comment (1 like, 2 comment, 3 reply). */
    private void notify(JsonObject target, JsonObject me, int kind, String commentId) {
        if (!s(target, "accountId").equals(s(me, "accountId"))) {
            long id = db.newId();
            db.insert("dynmsg", obj("_id", id, "msgId", id, "_o", s(target, "accountId"), "fromAccount", s(me, "accountId"),
                    "msgType", kind, "dynamicId", s(target, "dynamicId"), "commentId", commentId,
                    "comment", s(db.first("comment", "commentId", commentId), "comment"), "read", 0, "createTime", db.stamp()));
        }
    }

    // ---- star points

    private void star(JsonObject me, long delta, String what) {
        me.addProperty("starCount", n(me, "starCount") + delta);
        api.save("starlog", me, "starLogId", obj("description", what, "count", delta, "getOrUse", delta >= 0 ? 1 : 2,
                "getOrUseStr", (delta >= 0 ? "+" : "") + delta));
    }

    private JsonObject deduction(int type) {
        for (JsonElement e : api.data.getAsJsonArray("deduction")) {
            if (n(e.getAsJsonObject(), "refreshType") == type) {
                return e.getAsJsonObject();
            }
        }
        return new JsonObject();
    }

    private long price(int type) {
        return n(deduction(type), "deductionCount");
    }

    private void spend(JsonObject me, int type, long times) {
        refuse(n(me, "starCount") < price(type) * times, "星点不足");
        star(me, -price(type) * times, s(deduction(type), "refreshTypeStr"));
    }

    /** The 7-day sign-in cycle: consecutive days signed up to today (or yesterday) and this cycle's row. */
    private JsonObject signInfo(JsonObject me) {
        Set<String> signed = new HashSet<>();
        db.where("sign", "_o", s(me, "accountId")).forEach(x -> signed.add(s(x, "date")));
        LocalDate today = LocalDate.now();
        boolean done = signed.contains(today.toString());
        int days = 0;
        for (LocalDate d = done ? today : today.minusDays(1); signed.contains(d.toString()); d = d.minusDays(1)) {
            days++;
        }
        int pos = done ? (days - 1) % 7 : days % 7;
        JsonArray list = new JsonArray();
        for (int i = 0; i < 7; i++) {
            String d = today.plusDays(i - pos).toString();
            list.add(merge(copy(api.data.getAsJsonArray("signStars").get(i).getAsJsonObject()), obj("date", d,
                    "isToday", i == pos ? 1 : 0, "state", signed.contains(d) ? 1 : 0)));
        }
        return obj("days", days, "list", list, "starCount", list.get(pos).getAsJsonObject().get("starCount"), "state", done ? 1 : 0);
    }

    /** A task condition: me.FIELD (account field set), own.COLL (own records), co.COLL (company's records). */
    private boolean check(JsonObject me, String spec) {
        String[] p = spec.split("\\.");
        return p[0].equals("me") ? has(me, p[1]) : p[0].equals("own") ? !db.where(p[1], "_o", s(me, "accountId")).isEmpty()
                : has(me, "companyId") && !db.where(p[1], "companyId", s(me, "companyId")).isEmpty();
    }

    // ---- time and images

    private static String ago(String time) {
        try {
            long min = (System.currentTimeMillis() - new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime()) / 60000;
            return min < 1 ? "刚刚" : min < 60 ? min + "分钟前" : min < 1440 ? min / 60 + "小时前" : time.substring(0, 10);
        } catch (Exception e) {
            return time;
        }
    }

    private static int years(String date) {
        return date.matches("\\d{4}.*") ? Math.max(0, LocalDate.now().getYear() - Integer.parseInt(date.substring(0, 4))) : 0;
    }

    private static byte[] captchaPng(String code, int w, int h) {
        BufferedImage img = new BufferedImage(w > 0 ? w : 120, h > 0 ? h : 48, BufferedImage.TYPE_INT_RGB);
        w = img.getWidth();
        h = img.getHeight();
        Graphics2D g = img.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, w, h);
        Random r = new Random();
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, h * 2 / 3));
        for (int i = 0; i < 6; i++) {
            g.setColor(new Color(r.nextInt(200), r.nextInt(200), r.nextInt(200)));
            g.drawLine(r.nextInt(w), r.nextInt(h), r.nextInt(w), r.nextInt(h));
            if (i < code.length()) {
                g.drawString(String.valueOf(code.charAt(i)), w * i / code.length() + w / 16, h * 3 / 4);
            }
        }
        g.dispose();
        return png(img);
    }

    private static byte[] qrPng(String text, int w, int h) {
        try {
            BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, w > 0 ? w : 300, h > 0 ? h : 300);
            BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < m.getWidth(); x++) {
                for (int y = 0; y < m.getHeight(); y++) {
                    img.setRGB(x, y, m.get(x, y) ? 0 : 0xFFFFFF);
                }
            }
            return png(img);
        } catch (Exception e) {
            throw new Fail(String.valueOf(e));
        }
    }

    private static byte[] png(BufferedImage img) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (Exception e) {
            throw new Fail(String.valueOf(e));
        }
    }
}
