// Backend stand-in for the app's server (no published server exists to use); see BackendServer.
package com.evrilor.yinhedao.stub.backend;

import static com.evrilor.yinhedao.stub.backend.Store.copy;
import static com.evrilor.yinhedao.stub.backend.Store.fill;
import static com.evrilor.yinhedao.stub.backend.Store.has;
import static com.evrilor.yinhedao.stub.backend.Store.merge;
import static com.evrilor.yinhedao.stub.backend.Store.n;
import static com.evrilor.yinhedao.stub.backend.Store.obj;
import static com.evrilor.yinhedao.stub.backend.Store.page;
import static com.evrilor.yinhedao.stub.backend.Store.s;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Backend stand-in, part 2: the route table (every path of the Retrofit services, relative to
 * app/api/, with the action that answers it and its arguments) and the generic actions over the
 * Store. Answer types come from the service interfaces by reflection; actions that need a rule of
 * their own (accounts, links between the two sides, dynamics, star points...) are in Rules.
 */
class Api {

    /**
     * path action args (several routes on a line are separated by " | "). A line ending in "/" sets a
     * prefix for the indented lines below it.
     * Collections belong to the caller's account, or with "c:" to the caller's company. v= names a
     * view (job, co, person, contact), h= the account flag answered as isHide.
     */
    static final String TABLE = """
            threeside/getnewappversion ref appVersion | threeside/getcustomerphone ref customerPhone | threeside/getoosparam oss
            educationBackgroundEnumController/getEducationBackgroundEnumList ref education
            financingStageEnumController/getFinancingStageEnumList ref financingStage
            companyScaleEnumController/getCompanyScaleEnumList ref companyScale
            getRefreshTopDeduction/getRefreshTopDeductionObject ref deduction | common/getProvinceList ref regions
            common/getCityList region | common/getDistrict region | common/getProvince region
            trade/stair tree industries tradeId | trade/second tree industries tradeId | trade/Seach treesearch industries
            position/stair tree positions positionId | position/second tree positions positionId
            position/Seach treesearch positions
            jobseeker/jobseekermessage/
             savemessagetemplate save msgtpl messageTemplateId | getlistmessagetemplate list msgtpl
             delmessagetemplate del msgtpl messageTemplateId | getuserinfo userinfo
            loginandregister/
             touristlogin tourist | accountlogin login | phonecodelogin smslogin | getphonecode smscode
             getverificationcode captcha | resetpasswordcheckcode checksms | resetpassword resetpw | logout logout
             switchidentity switch | saveToken save weblogin webloginId
            recruiter/teammanagement/
             getinviteqrcode qrcode | jointeam jointeam | listteanmmembers members | transferadmin transfer
             deletemembers delmember | getmembersinfo member | quittheteams quit
            job/collection/saveJobCollection link jobcollect jobId jobCollectionId
            job/collection/getJobCollectionList list jobcollect v=job
            job/collection/delJobCollectionById del jobcollect jobCollectionId
            jobseeker/company/
             savecompanycollection link cocollect companyId | getcollectioncompanys list cocollect v=co | getlistcompany companies
             searchcompany companies | getsetinfo cosetinfo | getcompanydetailinfo codetail
             setcompanyblackstate link cblack companyId | setpersonalblackstate link pblack companyId | getcompanyjobs cojobs
            jobSeeker/Delivery/
             getJobDeliveryList mydeliveries | getJobDeliveryScheduleTopList jobview | getJobDeliveryScheduleBottonList delivery
             acceptAnInvitation dstate 3 | cancelAnInvitation dstate 6 | declineAnInvitation dstate 4 | saveDelivery deliver
            companyEvaluation/saveCompanyEvaluation evalsave company | companyEvaluation/getCompanyEvaluation evals company
            companyEvaluation/getCompanyInformation codetail | companyEvaluation/getOneselfEvaluate evals personal
            interview/management/
             getInviteInterviewParticulars interview | getRecruitingInviteInterviewParticulars interview
             getInterviewTime interview | getCompanyAndJob jobview | getPersonalInfoByAccountId person | pc/getMonthTime months
             getInterviewAwaitOrFinish interviews | getDeliverByjobIdAndAccountId delivery | getInterviewJobList myjobs
             updateInappropriate dstate 5 | doNotJoinUpdateInappropriate dstate 9 | recoverCandidate dstate 8
             updateInterviewTime invite
            myJob/interviewManagement/getMonthTime months | myJob/interviewManagement/getMyJobStayAndFinishList interviews
            invite/interview/saveInvitationInterview invite | invite/interview/recruiterInviteInterview invite
            interview/linkman/
             delInterviewLinkman del linkman linkmanId | saveInterviewLinkman save linkman linkmanId
             updateInterviewLinkman save linkman linkmanId | getInterviewLinkmanList list linkman
            deliveryManagement/getInviteDeliveryManagementList received | deliveryManagement/getStatusByAccountAndPerson dstatus
            deliveryManagement/getResumeDetail resume | personageEvaluation/getPersonageEvaluationEnum evals personal
            personageEvaluation/savePersonageEvaluation evalsave personal
            personageEvaluation/getCommpanyEvaluationEnum evals company
            jobseeker/discovery/
             dynamicmessages/getlistdynamicmessages dynmsgs | dynamicmessages/getdynamicmessagecount dynmsgcount
             dynamicdetails/getlistdynamic dynlist | dynamicdetails/getdynamicdetailinfo dyn
             dynamicdetails/getdynamicjobdetail dyn | dynamicpublishing/publishdynamicjob dynpub 3
             dynamicpublishing/publishdynamic dynpub 1 | dynamicpublishing/thumbsuplikes like dynamic dynamicId
             dynamicdetails/commentdynamic comment | dynamicdetails/replycomment comment
             dynamicdetails/thumbsublikescomment like comment commentId | dynamicdetails/getlistreplyinfo comments
             dynamicdetails/getlistcommentinfo comments | dynamicdetails/getcommentinfo comments
             dynamicdetails/delcomment dyndel 1 | personalhomepage/getdynamicpersonalhomeinfotop dynhome
             otherpersonalhomepage/getotherdynamicpersonalhomeinfotop dynhome | personalhomepage/getdynamicpersonalinfo dynperson
             personalhomepage/savedynamicpersonalinfo dynpersonset | personalhomepage/setdynamictop dyntop
             personalhomepage/deletedynamic dyndel | personalhomepage/attentionlist follows attention
             personalhomepage/fanslist follows fans | personalhomepage/attention follow 1 | personalhomepage/disattention follow 0
             dynamicjobaddress/getlistdynamicjobaddress list dynaddr
             dynamicjobaddress/savedynamicjobaddress save dynaddr dynamicJobAddressId
             dynamicjobaddress/deletedynamicjobaddress del dynaddr dynamicJobAddressId
            jobHunter/footprint/getFootPrintList list foot v=job | jobHunter/footprint/delFootPrintAll delall foot
            jobHunter/footprint/delFootPrintObj del foot footprintId | privacy/getcompanyblacklist list cblack v=co
            privacy/getpersonalblacklist list pblack v=co | privacy/getcontactblacklist list contactblack v=contact
            privacy/setcontactblacklist link contactblack contactId
            accountandsafe/
             accountinfo me | personalrealinfo me | submitpersonalreal realname | setpassword setpw | updatepassword setpw
             updatephone setphone | updateaccount setaccount
            feedback/savefeedback save feedback feedbackId
            jobseeker/myjobseeker/
             getcollectionscount minecount | getperfectpercentage perfect | getmyjobseekerinfo seekerinfo | refreshresume spend 1
             getrefreshtimeanddeductioncount refreshinfo | getstarpointcount field starCount | getstarpointdetail stardetail
             getsignininfo signinfo | savesignin sign | mytask/getlistmytask tasks seeker
            career/
             objectiveSaveOrUpdate save career careerId | objectiveList list career h=careerHide
             objectiveDel del career careerId | objectiveStatus setas careerStatus | updateCareerHide setas careerHide
             getJobIntentionStart field careerStatus
            job/expectation/getCareerObjective careermap | job/recommend/getRecommendList jobs
            job/expectation/getJobAndCompanyInfo jobs | job/dectails/getJobDectailsList jobdetail
            job/dectails/jobdetailmakecall save call callId | job/contactDectails/getContactBasicMessage contact
            job/contactDectails/getContactDetailsById contactjobs
            jobseeker/resume/
             setting/settop settop | setting/getsetting me | setting/setrefresh set | setting/setallhide set
             setting/deleteresume delresume | getmyresumedetail resume | getpersonalinfo me | savepersonalinfo set
             setsinglehide set | setextinfohide set | personalcertificatephoto/getpersonalcertificatephoto list certphoto
             personalcertificatephoto/listpersonalcertificatephoto list certphoto h=certPhotoHide
             personalcertificatephoto/updatepersonalcertificatephoto photos certphoto photoId url
             personalcertificatephoto/sethidepersonalcertificatephoto setas certPhotoHide
             personalcertificatephoto/deletepersonalcertificatephoto del certphoto photoId | advantage/getadvantage me
             advantage/saveadvantage setas personalIntroduction | advantage/sethideadvantage set
             lifephoto/getlifephoto list lifephoto | lifephoto/listlifephoto list lifephoto h=lifephotoHide
             lifephoto/updatelifephoto photos lifephoto lifephotoId lifephotoUrl | lifephoto/sethidelifephoto setas lifephotoHide
             lifephoto/deletelifephoto del lifephoto lifephotoId | personalvideointroduction/getpersonalvideointroduction me
             personalvideointroduction/savepersonalvideointroduction set
             personalvideointroduction/sethidepersonalvideointroduction setas personalVideoIntroductionHide
             personalvideointroduction/deletepersonalvideointroduction unset personalVideoIntroduction
             workexperience/getworkexperience get work workId | workexperience/listworkexperience list work h=workHide
             workexperience/saveworkexperience save work workId | workexperience/deleteworkexperience del work workId
             workexperience/sethideworkexperience setas workHide
             projectexperience/listprojectexperience list project h=projectHide
             projectexperience/getprojectexperience get project projectId
             projectexperience/saveprojectexperience save project projectId
             projectexperience/deleteprojectexperience del project projectId
             projectexperience/sethideprojectexperience setas projectHide
             individualworks/listindividualworks list works h=worksHide
             individualworks/getindividualworks list works h=worksHide
             individualworks/updateindividualworks photos works individualId individualImageurl
             individualworks/deleteindividualworks del works individualId | individualworks/sethideindividualworks setas worksHide
             individualworks/homepageinfo me h=homepageHide | individualworks/savehomepage set
             individualworks/sethidehomepage setas homepageHide | certificate/listcertificate list certificate h=certificateHide
             certificate/getcertificate get certificate certificateId | certificate/savecertificate save certificate certificateId
             certificate/deletecertificate del certificate certificateId | certificate/sethidecertificate setas certificateHide
             trainingexperience/gettrainingexperience get training trainingId
             trainingexperience/listtrainingexperience list training h=trainingHide
             trainingexperience/savetrainingexperience save training trainingId
             trainingexperience/deletetrainingexperience del training trainingId
             trainingexperience/sethidetrainingexperience setas trainingHide
             languageability/listlanguageability list language h=languageHide
             languageability/getlanguageabilitydetail get language languageId
             languageability/savelanguageability save language languageId
             languageability/deletelanguageability del language languageId
             languageability/sethidelanguageability setas languageHide
            education/experienceList list edu h=educationHide | education/experienceSaveOrUpdate save edu educationId
            education/experienceDel del edu educationId | education/updateIsHideExperience setas educationHide
            professional/skillsList list skill h=skillHide | professional/skillsSaveOrUpdate save skill professionalId
            professional/skillsDel del skill professionalId | professional/slillsHide setas skillHide
            myrecruitercompany/getcompanydetailinfo codetail | myrecruitercompany/getcompanyjobs cojobs
            create/company/
             companyInfoThorough co | saveCreateCompany cocreate | pc/delCompanyByCompanyId codel | pc/reauthentication coreauth
             pc/getBusinessLicenseState costate
            myConpany/
             situation/getListSituation co | situation/updateSituation coset | briefnessInfo/getCompanyBriefnessInfo co
             homePage/getHomePageList co | homePage/saveMyConpanyHomePage coset | homePage/getMyConpanyPhoneList co
             homePage/saveMyConpanyPhone coset | synopsis/getSynopsisList co | synopsis/saveSynopsis coset
             photoGraph/getPhotoGraphList co | photoGraph/saveAndDelPhotoGraph coset | video/getVideoList co
             video/saveAndDelVideo coset -companyVideo | site/getMyConpanySiteList co | site/saveMyConpanySite coset
             addressAdmin/getMyConpanyAddressAdminListByCommpanyId list c:addr
             addressAdmin/saveMyConpanyAddressAdmin save c:addr addressId
             addressAdmin/updateMyConpanyAddressAdmin save c:addr addressId
             addressAdmin/delMyConpanyAddressAdmin del c:addr addressId | timeTable/getTimeTableList co
             timeTable/saveTimeTable coset | welfare/getWelfareList co | welfare/saveWelfare coset
             welfare/getCompanyWelfarePreinstallList list c:cowelfare
             welfare/saveCompanyWelfarePreinstallList save c:cowelfare companyPreinstallId
             welfare/delCompanyWelfarePreinstallList del c:cowelfare companyPreinstallId | qualification/getQualificationList co
             qualification/saveQualification coset socialCreditCodeState | isHide/getIsHidList co | isHide/updateIsHid coset
            job/management/
             getJobManagementList myjobs | getJobManagementByJobId jobview | getJobWelfarePreinstallList list c:jobwelfare
             saveJobWelfarePreinstallList save c:jobwelfare jobPreinstallId
             delJobWelfarePreinstallList del c:jobwelfare jobPreinstallId | saveJobManagement jobsave
             updateJobManagementByJobId jobsave | updateJobStateByJobId jobset | updateWorryJob jobset
             updateJobRefreshTime jobrefresh
            job/stick/updateJobStickTime jobstick | job/publisher/getPublisherDto contact
            job/publisher/getPublisherByCompanyId publishers | job/publisher/getPublisherDtoByContactId contact
            recruiter/myrecruiter/
             getlistdonthimlook list himnotlook v=person | getlistdontlookhim list dontlook v=person
             setrecruitercontactblacklist link rcontactblack accountId | getlistrecruitercontactblack list rcontactblack v=person
             getcompanystarpointcount field starCount | getlistmytask tasks recruiter | getstarpointdetail stardetail
             getsignininfo signinfo | savesignin sign
            recruiter/recruiterresumesetting/
             setdontlookhim link dontlook accountId | setdonthimlook link himnotlook accountId | getdontlookinfo talentset
            recruiter/recruiterpersonalinfo/getrecruiterpersonalinfo recinfo
            recruiter/recruiterpersonalinfo/saverecruiterpersonalinfo set
            recruiter/resume/getlistpersonalfootprint list rfoot v=person | recruiter/resume/deletepersonalfootprint delall rfoot
            recruiter/resume/getlistpersonalcollection list talentcollect v=person
            recruiter/talent/
             getnewesttalentlist talents new | getrecommendtalentlist talents recommend | getnearbytalentlist talents near
             searchtalentlist talents search | getresumedetail resume | getiscollectionandisreal talentstate
             getstarandemail starmail | downloadtoemail spend 6 | getjobnamelist myjobs
             personalcollection link talentcollect accountId
            """;

    /** Actions a caller without a valid token may use. */
    static final Set<String> PUBLIC = new HashSet<>(Arrays.asList("ref", "region", "tree", "treesearch",
            "tourist", "login", "smslogin", "smscode", "captcha", "checksms", "resetpw", "logout"));
    /** Account fields a "set" request never overwrites. */
    static final Set<String> KEEP = new HashSet<>(Arrays.asList("accountId", "type", "password", "phone",
            "starCount", "companyId", "isAdmin", "token"));
    static final String[] SERVICES = {"ApiService", "job.CollectionService", "job.CompanyService",
            "job.DeliveredService", "job.DynamicService", "job.FootPointService", "job.LoginService",
            "job.MineService", "job.PositionService", "job.ResumeService", "job.StarPointService",
            "recruit.CompanyService", "recruit.DeliverService", "recruit.FootPointService",
            "recruit.InterviewedService", "recruit.MemberService", "recruit.PositionService",
            "recruit.RecruitMineService", "recruit.StarPointService", "recruit.TalentService"};

    final Store db;
    final JsonObject data;
    final Rules rules;
    final Map<String, String[]> routes = new HashMap<>();
    final Map<String, Type> types = new HashMap<>();
    final Map<String, String> sms = new HashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    String base;

    /** One answer: code/msg/data, or the bytes of a PNG. */
    static final class Reply {
        int code;
        String msg;
        JsonElement data;
        byte[] png;
    }

    /** A refusal: the app shows msg. */
    static final class Fail extends RuntimeException {
        Fail(String msg) {
            super(msg);
        }
    }

    static void refuse(boolean bad, String msg) {
        if (bad) {
            throw new Fail(msg);
        }
    }

    Api(Store db, JsonObject data) {
        this.db = db;
        this.data = data;
        this.rules = new Rules(this);
        String prefix = "";
        for (String line : TABLE.split("\n")) {
            String[] w = line.trim().split("\\s+");
            if (!line.startsWith(" ") && w.length == 1) {
                prefix = w[0];
            } else if (!line.isBlank()) {
                for (String route : line.trim().split(" \\| ")) {
                    String[] x = route.split(" ");
                    routes.put((line.startsWith(" ") ? prefix : "") + x[0], Arrays.copyOfRange(x, 1, x.length));
                }
            }
        }
        for (String name : SERVICES) {
            try {
                for (Method m : Class.forName("com.evrilor.yinhedao.http.request." + name).getMethods()) {
                    retrofit2.http.POST post = m.getAnnotation(retrofit2.http.POST.class);
                    if (post != null) {
                        String path = strip(post.value());
                        types.put(path, answerType(m.getGenericReturnType(), types.get(path)));
                        if (!routes.containsKey(path)) {
                            System.err.println("[backend] no route for " + path);
                        }
                    }
                }
            } catch (ClassNotFoundException | LinkageError e) {
                System.err.println("[backend] service not loaded: " + name + " (" + e + ")");
            }
        }
    }

    /** X of Observable&lt;Response&lt;X&gt;&gt; (the non-Object one where two methods share a path); null for bytes. */
    private static Type answerType(Type observable, Type before) {
        Type x = ((ParameterizedType) observable).getActualTypeArguments()[0];
        if (!(x instanceof ParameterizedType)) {
            return null;
        }
        Type t = ((ParameterizedType) x).getActualTypeArguments()[0];
        return before != null && before != Object.class ? before : t;
    }

    private static String strip(String path) {
        path = path.startsWith("/") ? path.substring(1) : path;
        return path.startsWith("app/api/") ? path.substring(8) : path;
    }

    Reply call(String path, JsonObject req) {
        path = strip(path);
        Reply r = new Reply();
        String[] route = routes.get(path);
        JsonObject me = tokens.containsKey(s(req, "token")) ? acct(tokens.get(s(req, "token"))) : null;
        try {
            refuse(route == null, "未知接口 " + path);
            if (me == null && !PUBLIC.contains(route[0])) {
                r.code = 1004;
                r.msg = "登录已失效，请重新登录";
                return r;
            }
            Type t = types.getOrDefault(path, Object.class);
            Object out = run(route, req, me, t);
            if (out instanceof byte[]) {
                r.png = (byte[]) out;
                return r;
            }
            JsonElement d = out instanceof JsonElement ? Store.fit((JsonElement) out, t) : null;
            r.data = t == null || t == Object.class ? null : d != null ? d : Store.empty(t);
            r.msg = "成功";
        } catch (Fail f) {
            r.code = 1;
            r.msg = f.getMessage();
        }
        return r;
    }

    /** Runs one route: the generic actions here, the rest in Rules. */
    Object run(String[] r, JsonObject req, JsonObject me, Type t) {
        String a = r[0];
        String c = r.length > 1 ? r[1] : "";
        String id = r.length > 2 && !r[2].contains("=") ? r[2] : "";
        switch (a) {
            case "ref":
                return data.get(c).deepCopy();
            case "me":
                return meView(me, opt(r, "h"));
            case "field":
                return new JsonPrimitive(n(me, c));
            case "set":
                for (Map.Entry<String, JsonElement> e : req.entrySet()) {
                    // the text "null" reads as null, as a Java server's JSON binding reads it
                    if (!KEEP.contains(e.getKey()) && !e.getValue().isJsonNull() && !e.getValue().toString().equals("\"null\"")) {
                        me.add(e.getKey(), e.getValue());
                    }
                }
                return meView(me, "");
            case "setas":
                me.add(c, firstValue(req, c));
                return null;
            case "unset":
                me.remove(c);
                return null;
            case "list": {
                List<JsonObject> l = mine(c, me);
                l.sort(Comparator.comparing(x -> -n(x, "_id")));
                List<JsonObject> out = new ArrayList<>();
                String h = opt(r, "h");
                for (JsonObject x : page(l, req)) {
                    out.add(view(opt(r, "v"), x, me));
                    if (!h.isEmpty()) {
                        out.get(out.size() - 1).addProperty(h, n(me, h));
                    }
                }
                return Store.wrap(out, l.size(), t, obj("isHide", n(me, h)));
            }
            case "get":
                return view(opt(r, "v"), find(c, me, id, req), me);
            case "save":
                return new JsonPrimitive(s(save(c, me, id, req), id));
            case "del":
                db.delete(owned(c), Arrays.asList(find(c, me, id, req)));
                return null;
            case "delall":
                db.delete(owned(c), mine(c, me));
                return null;
            case "link":
                return link(c, me, id, s(req, id), on(req), r.length > 3 ? r[3] : c + "Id");
            case "photos":
                db.delete(owned(c), mine(c, me));
                for (String url : s(req, r[3]).split(",")) {
                    if (!url.isBlank()) {
                        save(c, me, id, obj(r[3], url.trim()));
                    }
                }
                return null;
            case "co":
                return coView(myCompany(me), me);
            case "coset":
                merge(myCompany(me), req);
                // "-field": one the app deletes by sending null (which Gson leaves out); else a state
                // field named by the route starts over (0: being checked)
                if (c.startsWith("-") && !req.has(c.substring(1))) {
                    myCompany(me).remove(c.substring(1));
                } else if (!c.isEmpty() && !c.startsWith("-")) {
                    myCompany(me).addProperty(c, 0);
                }
                return null;
            default:
                return rules.run(r, req, me, t);
        }
    }

    // ---- records

    static String owned(String coll) {
        return coll.startsWith("c:") ? coll.substring(2) : coll;
    }

    String ownerKey(String coll, JsonObject me) {
        return coll.startsWith("c:") ? "c" + s(myCompany(me), "companyId") : s(me, "accountId");
    }

    List<JsonObject> mine(String coll, JsonObject me) {
        List<JsonObject> l = db.where(owned(coll), "_o", ownerKey(coll, me));
        return l.isEmpty() && coll.startsWith("c:") ? rules.seed(coll, me) : l;
    }

    /** The caller's record whose id the request names (by idField, or by any of its values). */
    JsonObject find(String coll, JsonObject me, String idField, JsonObject req) {
        for (JsonObject x : mine(coll, me)) {
            String id = s(x, idField);
            if (has(req, idField) ? s(req, idField).equals(id) : req.entrySet().stream().anyMatch(e ->
                    !e.getKey().equals("token") && e.getValue().isJsonPrimitive() && e.getValue().getAsString().equals(id))) {
                return x;
            }
        }
        throw new Fail("记录不存在");
    }

    /** Creates (no id, or an unknown one) or updates (own record with that id) a record. */
    JsonObject save(String coll, JsonObject me, String idField, JsonObject req) {
        String id = s(req, idField);
        for (JsonObject x : mine(coll, me)) {
            if (!id.isEmpty() && s(x, idField).equals(id)) {
                merge(x, req).addProperty("updateTime", db.stamp());
                return x;
            }
        }
        long nid = db.newId();
        JsonObject x = merge(obj("_id", nid, "_o", ownerKey(coll, me), "accountId", s(me, "accountId"),
                "createTime", db.stamp()), req);
        x.addProperty(idField, nid);
        return db.insert(owned(coll), x);
    }

    /** Turns a link (me -&gt; target) on or off; answers whether it is on. */
    JsonElement link(String coll, JsonObject me, String field, String target, boolean on, String idField) {
        List<JsonObject> l = db.where(coll, "_o", s(me, "accountId"), field, target);
        if (on && l.isEmpty()) {
            refuse(target.isEmpty(), "参数错误");
            save(coll, me, idField, obj(field, target));
        } else if (!on) {
            db.delete(coll, l);
        }
        return new JsonPrimitive(on ? 1 : 0);
    }

    boolean linked(String coll, String from, String field, String target) {
        return !db.where(coll, "_o", from, field, target).isEmpty();
    }

    /** The state a toggle request asks for: "1" on, anything else off; no state field means on. */
    static boolean on(JsonObject req) {
        for (String k : new String[]{"state", "isCollect", "isCollection", "isLike"}) {
            if (req.has(k)) {
                return s(req, k).equals("1");
            }
        }
        return true;
    }

    static JsonElement firstValue(JsonObject req, String k) {
        if (req.has(k)) {
            return req.get(k);
        }
        for (Map.Entry<String, JsonElement> e : req.entrySet()) {
            if (!e.getKey().equals("token")) {
                return e.getValue();
            }
        }
        return new JsonPrimitive("");
    }

    static String opt(String[] r, String key) {
        for (String w : r) {
            if (w.startsWith(key + "=")) {
                return w.substring(key.length() + 1);
            }
        }
        return "";
    }

    // ---- accounts, companies and views

    JsonObject acct(String id) {
        return db.first("account", "accountId", id);
    }

    JsonObject meView(JsonObject me, String hideFlag) {
        JsonObject v = Rules.decorate(this, copy(me));
        v.addProperty("hasPassword", has(me, "password") ? 1 : 0);
        v.remove("password");
        v.addProperty("personalId", s(me, "accountId"));
        if (!hideFlag.isEmpty()) {
            v.addProperty("isHide", n(me, hideFlag));
        }
        return v;
    }

    JsonObject company(String companyId) {
        return companyId.isEmpty() ? null : db.first("company", "companyId", companyId);
    }

    JsonObject myCompany(JsonObject me) {
        JsonObject co = company(s(me, "companyId"));
        refuse(co == null, "请先创建或加入企业");
        return co;
    }

    /** The review of a company's licence (no one reviews here, so a test does). */
    void verify(String companyId, int state) {
        JsonObject co = company(companyId);
        if (co == null) {
            throw new IllegalArgumentException("no company " + companyId);
        }
        co.addProperty("businessLicenseState", state);
        co.addProperty("licenseMessage", state == 2 ? "营业执照信息有误，请重新提交" : "");
    }

    JsonObject view(String kind, JsonObject x, JsonObject me) {
        switch (kind) {
            case "job":
                return fill(copy(x), rules.jobView(db.first("job", "jobId", s(x, "jobId"))));
            case "co":
                return fill(copy(x), coView(company(s(x, "companyId")), me));
            case "person":
                return fill(copy(x), rules.personView(s(x, "accountId")));
            case "contact":
                return fill(copy(x), rules.contactView(s(x, "contactId")));
            default:
                return Rules.decorate(this, copy(x));
        }
    }

    JsonObject coView(JsonObject co, JsonObject me) {
        return co == null ? new JsonObject() : rules.coView(co, me);
    }
}
