package stubserver;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stub server: positions, resumes and applications (recruit/*).
 */
public class RecruitApi {
    /** Dictionary types (reference.json "dictionary"): job category, salary range, welfare, work years, education. */
    static final String JOB = "11";
    static final String SALARY = "12";
    static final String WELFARE = "13";
    static final String WORK_YEARS = "16";
    static final String EDUCATION = "1";
    /** Resume likes: collected by the merchant, or opened by him. */
    static final int COLLECTED = 2;
    static final int BROWSED = 1;
    /** Application status of a new application, and the status the app deletes one with. */
    static final int DELIVERED = 0;
    static final int DELETED = 6;

    private final StubServer s;
    /**
     * Positions: id, f_title, f_job_label, f_description, f_people, f_education, f_work, f_is_work, f_min_salary,
     * f_max_salary (0 = open), f_sex, f_age, f_name, f_mobile, f_address, f_content, f_img_path, f_status (1 hiring,
     * 0 stopped), f_is_del, f_is_rec, f_rec_sn, f_position_id, f_position_level, f_user_id, f_create_time,
     * f_update_time, welfare (welfare ids joined with ",").
     */
    public final List<Map<String, Object>> positions = new ArrayList<>();
    /**
     * Resumes: id, f_name, f_mobile, f_title, f_sex (1 male, 2 female), f_birth_year, f_education, f_work_year,
     * f_job_label, f_industry_label, f_like_salary (dictionary ids), f_like_address, f_now_address, f_native_place,
     * f_now_add_str, f_introduce, f_qq_email, f_head_img, f_work_status, f_is_default, f_is_public, f_is_rec, f_rec_sn,
     * f_user_id, f_create_time, f_update_time.
     */
    public final List<Map<String, Object>> resumes = new ArrayList<>();
    /** Applications: id, resumeId, localId (position), status (0-4, 6 deleted), remark, createTime. */
    public final List<Map<String, Object>> deliveries = new ArrayList<>();
    /** The merchants' resume likes: id, type (2 collected, 1 browsed), resumeId, userId, createTime. */
    public final List<Map<String, Object>> likes = new ArrayList<>();

    RecruitApi(StubServer server) {
        s = server;
        s.route("recruit/local/getRecruitLocal", c -> {
            Map<String, Object> p = position(c.str("id"));
            Map<String, Object> data = positionRow(p);
            List<Map<String, Object>> welfare = new ArrayList<>();
            for (String id : welfareIds(p)) {
                Map<String, Object> w = new LinkedHashMap<>();
                w.put("id", id);
                w.put("f_name", dicName(WELFARE, id));
                welfare.add(w);
            }
            data.put("welFare", welfare);
            List<Map<String, Object>> path = s.accounts.areaPath(String.valueOf(p.get("f_position_id")));
            String[] levels = {"province", "city", "county", "town", "village"};
            for (int i = 0; i < levels.length; i++) {
                long id = i < path.size() ? ((Number) path.get(i).get("positionId")).longValue() : 0;
                data.put(levels[i] + "_id", i == 0 ? (Object) (int) id : (Object) id);
            }
            Map<String, Object> store = storeOf(p.get("f_user_id"));
            data.put("companyName", store == null ? "" : store.get("title"));
            data.put("companyDescription", store == null ? "" : store.get("content"));
            data.put("isCollection", 0);
            data.put("wapImg", data.get("imgPath"));
            data.put("wapUrl", "");
            return data;
        });
        s.route("recruit/local/modifyUpdateTime", c -> {
            own(c, position(c.str("id"))).put("f_update_time", StubServer.now());
            return null;
        });
        s.route("recruit/local/listRecruitLocal", c -> {
            Object userId = c.user().get("userId");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> p : newest(positions, "f_update_time")) {
                if ("1".equals(c.str("flag")) && !userId.equals(String.valueOf(p.get("f_user_id")))) continue;
                if (c.has("isDel") && c.integer("isDel", 0) != (Integer) p.get("f_is_del")) continue;
                if (c.has("status") && c.integer("status", 1) != (Integer) p.get("f_status")) continue;
                Map<String, Object> row = positionRow(p);
                List<Map<String, Object>> welfare = new ArrayList<>();
                for (String id : welfareIds(p)) {
                    Map<String, Object> w = new LinkedHashMap<>();
                    w.put("id", Integer.parseInt(id));
                    w.put("f_name", dicName(WELFARE, id));
                    welfare.add(w);
                }
                row.put("welFare", welfare);
                int applied = 0;
                for (Map<String, Object> d : deliveries) {
                    if (p.get("id").equals(d.get("localId")) && (Integer) d.get("status") != DELETED) applied++;
                }
                row.put("applyPeople", String.valueOf(applied));
                Map<String, Object> store = storeOf(p.get("f_user_id"));
                row.put("storeId", store == null ? 0L : Long.parseLong(String.valueOf(store.get("id"))));
                row.put("storeName", store == null ? "" : store.get("title"));
                row.put("userName", user(p.get("f_user_id")).get("name"));
                rows.add(row);
            }
            return StubServer.page(c, rows);
        });
        s.route("recruit/local/addRecruitLocal", c -> {
            Map<String, Object> user = c.user();
            Map<String, Object> p = new LinkedHashMap<>();
            p.put("id", s.nextId());
            fillPosition(p, c);
            Map<String, Object> store = storeOf(user.get("userId"));
            String area = store != null && store.get("positionId") != null ? String.valueOf(store.get("positionId"))
                    : String.valueOf(user.get("positionId"));
            p.put("f_age", "");
            p.put("f_status", 1);
            p.put("f_is_del", 0);
            p.put("f_is_rec", 0);
            p.put("f_rec_sn", 0);
            p.put("f_position_id", number(area));
            p.put("f_position_level", s.accounts.areaPath(area).size());
            p.put("f_user_id", Long.parseLong(String.valueOf(user.get("userId"))));
            p.put("f_create_time", StubServer.now());
            p.put("f_update_time", StubServer.now());
            positions.add(p);
            return null;
        });
        s.route("recruit/local/modifyRecruitLocal", c -> {
            Map<String, Object> p = own(c, position(c.str("id")));
            if (c.fields.containsKey("title")) {
                fillPosition(p, c);
                p.put("f_update_time", StubServer.now());
            }
            if (c.has("status")) {
                int status = c.integer("status", -1);
                if (status != 0 && status != 1) throw new Call.Failure("状态错误");
                p.put("f_status", status);
            }
            if (c.has("isDel")) p.put("f_is_del", "1".equals(c.str("isDel")) ? 1 : 0);
            return null;
        });
        s.route("recruit/resume/listResume", c -> {
            Map<String, Object> user = c.user();
            int minAge = c.integer("minAge", 0);
            int maxAge = c.integer("maxAge", Integer.MAX_VALUE);
            long from = c.has("startDate") ? day(c.str("startDate")) : Long.MIN_VALUE;
            long to = c.has("endDate") ? day(c.str("endDate")) + 24L * 3600 * 1000 : Long.MAX_VALUE;
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> r : newest(resumes, "f_update_time")) {
                if ((Integer) r.get("f_is_public") != 1
                        || !matches(c, "jobLabel", r.get("f_job_label")) || !matches(c, "workYear", r.get("f_work_year"))
                        || !matches(c, "likeSalary", r.get("f_like_salary")) || !matches(c, "education", r.get("f_education"))
                        || !matches(c, "sex", r.get("f_sex"))) continue;
                int age = age(r);
                long updated = (Long) r.get("f_update_time");
                if (age < minAge || age > maxAge || updated < from || updated >= to) continue;
                rows.add(resumeRow(r, user));
            }
            return StubServer.page(c, rows);
        });
        s.route("recruit/resume/listResumeBySaleMan", c -> {
            Map<String, Object> user = c.user();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> d : newest(deliveries, "createTime")) {
                Map<String, Object> p = StubServer.first(positions, x -> x.get("id").equals(d.get("localId")));
                if (!user.get("userId").equals(String.valueOf(p.get("f_user_id")))
                        || c.has("localId") && !c.str("localId").equals(String.valueOf(p.get("id")))
                        || c.has("noStatus") && c.integer("noStatus", -1) == (Integer) d.get("status")) continue;
                Map<String, Object> row = applicantRow(resume((String) d.get("resumeId")), user);
                row.put("id", d.get("id"));
                row.put("localId", p.get("id"));
                row.put("localTitle", p.get("f_title"));
                row.put("title", p.get("f_title"));
                row.put("status", d.get("status"));
                row.put("remark", d.get("remark"));
                row.put("createTime", d.get("createTime"));
                row.put("eduName", dicName(EDUCATION, p.get("f_education")));
                row.put("jobName", dicName(JOB, p.get("f_job_label")));
                row.put("salaryName", salary(p));
                row.put("workYear", dicName(WORK_YEARS, p.get("f_work")));
                rows.add(row);
            }
            return StubServer.page(c, rows);
        });
        s.route("recruit/resume/modifyDeliverStatus", c -> {
            int status = c.integer("status", -1);
            if ((status < 0 || status > 4) && status != DELETED) throw new Call.Failure("状态错误");
            delivery(c).put("status", status);
            return null;
        });
        s.route("recruit/resume/modifyRemark", c -> {
            if (c.str("remark").length() > 50) throw new Call.Failure("备注不能超过50字");
            delivery(c).put("remark", c.str("remark"));
            return null;
        });
        s.route("recruit/resume/listResumeLike", c -> {
            Map<String, Object> user = c.user();
            int type = c.integer("type", COLLECTED);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> like : newest(likes, "createTime")) {
                if ((Integer) like.get("type") != type || !user.get("userId").equals(like.get("userId"))) continue;
                Map<String, Object> r = resume((String) like.get("resumeId"));
                Map<String, Object> row = applicantRow(r, user);
                row.put("id", like.get("id"));
                row.put("createTime", type == COLLECTED ? like.get("createTime") : r.get("f_update_time"));
                rows.add(row);
            }
            return StubServer.page(c, rows);
        });
        s.route("recruit/resume/addResumeLike", c -> {
            Map<String, Object> user = c.user();
            resume(c.str("resumeId"));
            Map<String, Object> like = like(user, c.str("resumeId"), COLLECTED);
            if (like != null) {
                likes.remove(like);
            } else {
                addLike(user, c.str("resumeId"), COLLECTED);
            }
            return null;
        });
        s.route("recruit/resume/removeResumeLike", c -> {
            Map<String, Object> user = c.user();
            Map<String, Object> like = StubServer.first(likes, l -> l.get("id").equals(c.str("id")) && user.get("userId").equals(l.get("userId")));
            if (like == null) throw new Call.Failure("记录不存在");
            likes.remove(like);
            return null;
        });
    }

    /**
     * A job seeker (by mobile; a new mobile becomes a member) publishes his resume: sex 1 male, 2 female; jobLabel,
     * workYear, likeSalary and education are dictionary ids of types 11, 16, 12 and 1.
     */
    public Map<String, Object> addResume(String mobile, String name, int sex, int birthYear, int jobLabel, int workYear,
                                         int likeSalary, int education) {
        Map<String, Object> user = PayApi.customer(s, mobile);
        long area = number(String.valueOf(user.get("positionId")));
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("id", String.valueOf(s.nextId()));
        r.put("f_name", name);
        r.put("f_mobile", mobile);
        r.put("f_title", "求职" + dicName(JOB, jobLabel));
        r.put("f_sex", sex);
        r.put("f_birth_year", birthYear);
        r.put("f_education", education);
        r.put("f_work_year", workYear);
        r.put("f_job_label", jobLabel);
        r.put("f_industry_label", 0);
        r.put("f_like_salary", likeSalary);
        r.put("f_like_address", area);
        r.put("f_now_address", area);
        r.put("f_native_place", area);
        r.put("f_now_add_str", "");
        r.put("f_introduce", "");
        r.put("f_qq_email", "");
        r.put("f_head_img", user.get("headImg"));
        r.put("f_work_status", 0);
        r.put("f_is_default", 1);
        r.put("f_is_public", 1);
        r.put("f_is_rec", 0);
        r.put("f_rec_sn", 0);
        r.put("f_user_id", Long.parseLong(String.valueOf(user.get("userId"))));
        r.put("f_create_time", StubServer.now());
        r.put("f_update_time", StubServer.now());
        resumes.add(r);
        return r;
    }

    /** The resume's owner applies to a hiring position: a new application, status 0 (投递成功). */
    public Map<String, Object> apply(String resumeId, long positionId) {
        resume(resumeId);
        Map<String, Object> p = position(String.valueOf(positionId));
        if ((Integer) p.get("f_status") != 1 || (Integer) p.get("f_is_del") != 0) throw new IllegalStateException("position " + positionId + " is not hiring");
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("id", String.valueOf(s.nextId()));
        d.put("resumeId", resumeId);
        d.put("localId", positionId);
        d.put("status", DELIVERED);
        d.put("remark", "");
        d.put("createTime", StubServer.now());
        deliveries.add(d);
        return d;
    }

    /** The dashboard's recruitment figures of the store's owner: jobNum (positions hiring), receiveNum (applications), likeNum (collected resumes). */
    public Map<String, Object> figuresOf(String storeId) {
        String owner = storeId.isEmpty() ? "" : String.valueOf(s.stores.find(storeId).get("userId"));
        int jobs = 0;
        int applications = 0;
        int collected = 0;
        for (Map<String, Object> p : positions) {
            if (!owner.equals(String.valueOf(p.get("f_user_id")))) continue;
            if ((Integer) p.get("f_status") == 1 && (Integer) p.get("f_is_del") == 0) jobs++;
            for (Map<String, Object> d : deliveries) {
                if (p.get("id").equals(d.get("localId")) && (Integer) d.get("status") != DELETED) applications++;
            }
        }
        for (Map<String, Object> like : likes) {
            if ((Integer) like.get("type") == COLLECTED && owner.equals(like.get("userId"))) collected++;
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("jobNum", jobs);
        data.put("receiveNum", applications);
        data.put("likeNum", collected);
        return data;
    }

    /**
     * The body of the resume page at path "/resume/{id}" (a resume's wapUrl), or null for another path; the user
     * opening it (may be null) gets it in his browsed resumes.
     */
    String resumePage(String path, Map<String, Object> user) {
        if (!path.startsWith("/resume/")) return null;
        Map<String, Object> r = StubServer.first(resumes, x -> x.get("id").equals(path.substring("/resume/".length())));
        if (r == null) return null;
        if (user != null) {
            Map<String, Object> like = like(user, (String) r.get("id"), BROWSED);
            if (like != null) {
                like.put("createTime", StubServer.now());
            } else {
                addLike(user, (String) r.get("id"), BROWSED);
            }
        }
        return "<h2>" + html(r.get("f_name")) + "</h2><ul>"
                + "<li>性别：" + ((Integer) r.get("f_sex") == 1 ? "男" : "女") + "</li>"
                + "<li>年龄：" + age(r) + "岁</li>"
                + "<li>学历：" + html(dicName(EDUCATION, r.get("f_education"))) + "</li>"
                + "<li>工作经验：" + html(dicName(WORK_YEARS, r.get("f_work_year"))) + "</li>"
                + "<li>求职意向：" + html(dicName(JOB, r.get("f_job_label"))) + "</li>"
                + "<li>期望薪资：" + html(dicName(SALARY, r.get("f_like_salary"))) + "</li>"
                + "<li>联系电话：" + html(r.get("f_mobile")) + "</li></ul>"
                + "<p>" + html(r.get("f_introduce")) + "</p>";
    }

    private static String html(Object text) {
        return String.valueOf(text).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** Sets the position form's fields (title, jobLabel, description, people, education, work, isWork, minSalary, maxSalary, welfare, sex, name, mobile, address, content, imgPath). */
    private void fillPosition(Map<String, Object> p, Call c) {
        if (!c.has("title")) throw new Call.Failure("请输入职位名称");
        if (dicName(JOB, c.str("jobLabel")).isEmpty()) throw new Call.Failure("请选择职位类别");
        if (!c.has("description")) throw new Call.Failure("请输入职位描述");
        if (c.integer("people", 0) <= 0) throw new Call.Failure("请输入招聘人数");
        if (dicName(EDUCATION, c.str("education")).isEmpty()) throw new Call.Failure("请选择学历要求");
        if (dicName(WORK_YEARS, c.str("work")).isEmpty()) throw new Call.Failure("请选择工作经验");
        int sex = c.integer("sex", -1);
        if (sex < 0 || sex > 2) throw new Call.Failure("请选择性别要求");
        if (!c.has("name") || !c.has("mobile") || !c.has("address")) throw new Call.Failure("请填写联系人、联系电话和工作地址");
        for (String id : c.str("welfare").split(",")) {
            if (!id.isEmpty() && dicName(WELFARE, id).isEmpty()) throw new Call.Failure("福利选择有误");
        }
        p.put("f_title", c.str("title"));
        p.put("f_job_label", c.integer("jobLabel", 0));
        p.put("f_description", c.str("description"));
        p.put("f_people", c.integer("people", 0));
        p.put("f_education", c.integer("education", 0));
        p.put("f_work", c.integer("work", 0));
        p.put("f_is_work", c.integer("isWork", 0));
        p.put("f_min_salary", c.integer("minSalary", 0));
        p.put("f_max_salary", c.integer("maxSalary", 0));
        p.put("welfare", c.str("welfare"));
        p.put("f_sex", sex);
        p.put("f_name", c.str("name"));
        p.put("f_mobile", c.str("mobile"));
        p.put("f_address", c.str("address"));
        p.put("f_content", c.str("content"));
        p.put("f_img_path", c.str("imgPath"));
    }

    /** The fields PositionBean's rows and PositionDetails share: the position plus its labels, image URL and area names. */
    private Map<String, Object> positionRow(Map<String, Object> p) {
        Map<String, Object> row = new LinkedHashMap<>(p);
        row.remove("welfare");
        row.put("jobName", dicName(JOB, p.get("f_job_label")));
        row.put("educationName", dicName(EDUCATION, p.get("f_education")));
        row.put("workYear", dicName(WORK_YEARS, p.get("f_work")));
        row.put("imgPath", StubServer.url((String) p.get("f_img_path")));
        List<Map<String, Object>> path = s.accounts.areaPath(String.valueOf(p.get("f_position_id")));
        String[] levels = {"province", "city", "county", "town", "village"};
        for (int i = 0; i < levels.length; i++) {
            row.put(levels[i] + "_name", i < path.size() ? path.get(i).get("positionName") : "");
        }
        return row;
    }

    /** ResumeBean's row: the resume plus its labels, age, areas, head image, the merchant's collection and its page. */
    private Map<String, Object> resumeRow(Map<String, Object> r, Map<String, Object> merchant) {
        Map<String, Object> row = new LinkedHashMap<>(r);
        row.put("age", String.valueOf(age(r)));
        row.put("eduName", dicName(EDUCATION, r.get("f_education")));
        row.put("workYearName", dicName(WORK_YEARS, r.get("f_work_year")));
        row.put("jobLabelName", dicName(JOB, r.get("f_job_label")));
        row.put("industryName", "");
        row.put("likeSalary", dicName(SALARY, r.get("f_like_salary")));
        putArea(row, "like", (Long) r.get("f_like_address"));
        putArea(row, "now", (Long) r.get("f_now_address"));
        row.put("headImg", StubServer.url((String) r.get("f_head_img")));
        row.put("isCollection", like(merchant, (String) r.get("id"), COLLECTED) == null ? 0 : 1);
        row.put("wapUrl", wapUrl(r));
        return row;
    }

    /** ApplicantBean's row for a resume (the caller sets id, createTime and the application's fields). */
    private Map<String, Object> applicantRow(Map<String, Object> r, Map<String, Object> merchant) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", "");
        row.put("resumeId", r.get("id"));
        row.put("localId", 0L);
        row.put("localTitle", "");
        row.put("title", "");
        row.put("resumeTitle", r.get("f_title"));
        row.put("name", r.get("f_name"));
        row.put("userName", r.get("f_name"));
        row.put("mobile", r.get("f_mobile"));
        row.put("status", DELIVERED);
        row.put("remark", "");
        row.put("isLikeResume", like(merchant, (String) r.get("id"), COLLECTED) == null ? 0 : 1);
        row.put("createTime", r.get("f_update_time"));
        row.put("eduName", "");
        row.put("userEdu", dicName(EDUCATION, r.get("f_education")));
        row.put("jobName", "");
        row.put("userJobName", dicName(JOB, r.get("f_job_label")));
        row.put("salaryName", "");
        row.put("userSalary", dicName(SALARY, r.get("f_like_salary")));
        row.put("workYear", "");
        row.put("userWorkYear", dicName(WORK_YEARS, r.get("f_work_year")));
        row.put("wapUrl", wapUrl(r));
        return row;
    }

    private static String wapUrl(Map<String, Object> r) {
        return "http://m.shop.example/resume/" + r.get("id") + "?nav=0";
    }

    /** {prefix}Province/City/County names and {prefix}ProvinceId (int)/CityId/CountyId of the area. */
    private void putArea(Map<String, Object> row, String prefix, long area) {
        List<Map<String, Object>> path = s.accounts.areaPath(String.valueOf(area));
        String[] levels = {"Province", "City", "County"};
        for (int i = 0; i < levels.length; i++) {
            long id = i < path.size() ? ((Number) path.get(i).get("positionId")).longValue() : 0;
            row.put(prefix + levels[i], i < path.size() ? path.get(i).get("positionName") : "");
            row.put(prefix + levels[i] + "Id", i == 0 ? (Object) (int) id : (Object) id);
        }
    }

    /** The salary label the app builds from a position's bounds. */
    private static String salary(Map<String, Object> p) {
        int min = (Integer) p.get("f_min_salary");
        int max = (Integer) p.get("f_max_salary");
        if (min == 0 && max == 0) return "面议";
        if (max == 0) return min + "元以上/月";
        if (min == 0) return max + "元以下/月";
        return min + "~" + max + "元/月";
    }

    private static int age(Map<String, Object> r) {
        return Calendar.getInstance().get(Calendar.YEAR) - (Integer) r.get("f_birth_year");
    }

    /** A filter field: "" matches everything, else the value's id. */
    private static boolean matches(Call c, String field, Object value) {
        return !c.has(field) || c.str(field).equals(String.valueOf(value));
    }

    private static long day(String date) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd").parse(date).getTime();
        } catch (ParseException e) {
            throw new Call.Failure("日期格式错误");
        }
    }

    private static long number(String text) {
        try {
            return Long.parseLong(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The rows newest first by the time field (later added first among equal times). */
    private static List<Map<String, Object>> newest(List<Map<String, Object>> rows, String time) {
        List<Map<String, Object>> out = new ArrayList<>(rows);
        java.util.Collections.reverse(out);
        out.sort((a, b) -> Long.compare((Long) b.get(time), (Long) a.get(time)));
        return out;
    }

    /** The dictionary entry's name, "" when the type has no such id. */
    private String dicName(String typeId, Object id) {
        @SuppressWarnings("unchecked")
        Map<String, List<Map<String, Object>>> dictionary = (Map<String, List<Map<String, Object>>>) s.reference.get("dictionary");
        for (Map<String, Object> e : dictionary.get(typeId)) {
            if (String.valueOf(e.get("id")).equals(String.valueOf(id))) return (String) e.get("name");
        }
        return "";
    }

    private List<String> welfareIds(Map<String, Object> p) {
        List<String> ids = new ArrayList<>();
        for (String id : ((String) p.get("welfare")).split(",")) {
            if (!id.isEmpty()) ids.add(id);
        }
        return ids;
    }

    private Map<String, Object> position(String id) {
        Map<String, Object> p = StubServer.first(positions, x -> String.valueOf(x.get("id")).equals(id));
        if (p == null) throw new Call.Failure("职位不存在");
        return p;
    }

    /** The position if the token user published it. */
    private static Map<String, Object> own(Call c, Map<String, Object> p) {
        if (!c.user().get("userId").equals(String.valueOf(p.get("f_user_id")))) throw new Call.Failure("职位不存在");
        return p;
    }

    private Map<String, Object> resume(String id) {
        Map<String, Object> r = StubServer.first(resumes, x -> x.get("id").equals(id));
        if (r == null) throw new Call.Failure("简历不存在");
        return r;
    }

    /** The application (deliverId) to one of the token user's positions. */
    private Map<String, Object> delivery(Call c) {
        Map<String, Object> d = StubServer.first(deliveries, x -> x.get("id").equals(c.str("deliverId")));
        if (d == null) throw new Call.Failure("投递记录不存在");
        own(c, position(String.valueOf(d.get("localId"))));
        return d;
    }

    private Map<String, Object> like(Map<String, Object> user, String resumeId, int type) {
        return StubServer.first(likes, l -> (Integer) l.get("type") == type && l.get("resumeId").equals(resumeId)
                && user.get("userId").equals(l.get("userId")));
    }

    private void addLike(Map<String, Object> user, String resumeId, int type) {
        Map<String, Object> like = new LinkedHashMap<>();
        like.put("id", String.valueOf(s.nextId()));
        like.put("type", type);
        like.put("resumeId", resumeId);
        like.put("userId", user.get("userId"));
        like.put("createTime", StubServer.now());
        likes.add(like);
    }

    /** The store of the user (userId as text or number), or null before he has one. */
    private Map<String, Object> storeOf(Object userId) {
        Map<String, Object> user = user(userId);
        Object storeId = user == null ? null : user.get("storeId");
        return storeId == null || String.valueOf(storeId).isEmpty() ? null : s.stores.find(String.valueOf(storeId));
    }

    private Map<String, Object> user(Object userId) {
        return StubServer.first(s.users, u -> u.get("userId").equals(String.valueOf(userId)));
    }
}
