// Stand-in for the backend's database: users, email codes, profiles, progress, free-practice limits, carts and payments, OTP requests.
package com.cysalor.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeSet;
import java.util.UUID;
import java.util.regex.Pattern;

/** All state of the stand-in; every method runs under the store's lock. Business errors are thrown as {@link ApiException}. */
final class StubStore {
    static final int PURCHASED = 3;
    static final long CODE_TTL_MS = 5 * 60_000L, OTP_TTL_MS = 60_000L;
    private static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");
    private static final Pattern EG_MOBILE = Pattern.compile("^(\\+2|002)?01[0125][0-9]{8}$");
    private static final SecureRandom RANDOM = new SecureRandom();

    /** HTTP status + ApiError code (jobs.md C.4). */
    static final class ApiException extends RuntimeException {
        final int status; final int code;
        ApiException(int status, int code, String message) { super(message); this.status = status; this.code = code; }
    }

    static final class Progress { String log = ""; int progress; Long date; }

    static final class ExamResult {
        boolean submitted, passed; int score, duration; Long date;
        final Map<Integer, Long> partDates = new HashMap<>();
        final Map<String, JsonObject> answers = new HashMap<>();     // questionIdentifier -> {isAnswerCorrect, answer}
    }

    static final class User {
        final String id = UUID.randomUUID().toString();
        String email, firstName = "", lastName = "", language = "en", password, via = "Email", profileId, mobile;
        final Map<String, String> social = new HashMap<>();          // "Google"/"Facebook" -> account id
        boolean verified, codeChecked, mobileVerified, marketing, deactivated, deleted;
        String code, otp, otpMobile; long codeExpiry, otpExpiry;
        final TreeSet<Long> purchased = new TreeSet<>();
        final Map<String, Integer> solvedByDate = new HashMap<>();
        final Map<String, Progress> lessons = new HashMap<>(), flashcards = new HashMap<>();
        final Map<String, ExamResult> exams = new HashMap<>();
    }

    static final class Cart {
        final String id = "cart-" + UUID.randomUUID().toString().substring(0, 8);
        String userId, paymentCode, referenceCode, method; final List<String> courseIds = new ArrayList<>(); float amount; boolean paid;
    }

    final PracticeData data = new PracticeData();
    private final Map<String, User> users = new LinkedHashMap<>();
    private final List<Cart> carts = new ArrayList<>();

    // ------------------------------------------------------------------ user management
    synchronized JsonObject signUp(JsonObject body) {
        String email = str(body, "email");
        checkEmail(email);
        if (blank(str(body, "firstName")) || blank(str(body, "lastName"))) throw new ApiException(400, 14, "Names are required");
        User u = byEmail(email);
        if (u != null && u.password != null) throw new ApiException(400, 17, "Email already exists");
        if (u != null && !u.social.isEmpty() && u.password == null) throw existsWith(u);
        if (u == null) { u = new User(); u.email = email; users.put(u.id, u); }
        u.firstName = str(body, "firstName"); u.lastName = str(body, "lastName");
        newCode(u);
        JsonObject d = new JsonObject();
        d.addProperty("confirmationEmailExpirationDate", iso(u.codeExpiry));
        d.addProperty("email", u.email); d.addProperty("firstName", u.firstName); d.addProperty("lastName", u.lastName);
        d.addProperty("hasPassword", false); d.addProperty("isVerified", u.verified); d.addProperty("yearOfBirth", 0);
        return wrap("data", d);
    }

    synchronized JsonObject sendEmailCode(String email) {
        User u = existing(email);
        if (u.code != null && u.codeExpiry > now()) throw new ApiException(400, 12, "The last code has not expired yet");
        newCode(u);
        JsonObject d = new JsonObject();
        d.addProperty("email", u.email); d.addProperty("emailCodeExpirationDate", iso(u.codeExpiry));
        return wrap("data", d);
    }

    synchronized void validateCode(String email, String code) {
        User u = existing(email);
        if (u.code == null || !u.code.equals(code)) throw new ApiException(400, 14, "Wrong code");
        if (u.codeExpiry <= now()) throw new ApiException(400, 16, "Code expired");
        u.code = null; u.verified = true; u.codeChecked = true;
    }

    synchronized JsonObject createPassword(JsonObject body) {
        User u = existing(str(body, "email"));
        if (!u.codeChecked) throw new ApiException(400, 14, "Email code not validated");
        String password = checkPassword(Settings.decrypt(str(body, "password")));
        if (!password.equals(Settings.decrypt(str(body, "confirmPassword")))) throw new ApiException(400, 14, "Passwords differ");
        u.password = password; u.codeChecked = false; u.deactivated = false;
        return userResponse(u, false);
    }

    synchronized JsonObject signIn(JsonObject body) {
        String email = str(body, "email");
        checkEmail(email);
        User u = existing(email);
        if (u.password == null && !u.social.isEmpty()) throw existsWith(u);
        if (u.password == null || !u.password.equals(Settings.decrypt(str(body, "password"))))
            throw new ApiException(400, 32, "Wrong email or password");
        u.deactivated = false;
        return userResponse(u, false);
    }

    /** A24: the saved user refreshed from the server, in the {"Data":{...}} shape of UpdatedUserResponse. */
    synchronized JsonObject userData(String userIdentifier) {
        User u = user(userIdentifier);
        JsonObject d = new JsonObject();
        d.addProperty("FirstName", u.firstName); d.addProperty("LastName", u.lastName); d.addProperty("UserIdentifier", u.id);
        d.addProperty("Email", u.email); d.addProperty("Language", u.language);
        d.addProperty("accountId", u.social.isEmpty() ? null : u.social.values().iterator().next());
        d.addProperty("UserType", "Regular"); d.addProperty("mobile", u.mobile);
        d.addProperty("isMobileVerified", u.mobileVerified); d.addProperty("isMarketingEnabled", u.marketing);
        return wrap("Data", d);
    }

    synchronized JsonObject socialSignIn(String provider, JsonObject body) {
        String accountId = str(body, "AccountId"), email = str(body, "Email");
        if (blank(accountId)) throw new ApiException(400, 14, "AccountId is required");
        User u = null;
        for (User x : users.values()) if (!x.deleted && accountId.equals(x.social.get(provider))) u = x;
        if (u == null && !blank(email)) {
            u = byEmail(email);
            if (u != null && u.password == null && !u.social.containsKey(provider)) throw existsWith(u);
        }
        if (u == null) {
            u = new User(); u.email = blank(email) ? null : email; u.via = provider; u.verified = true; users.put(u.id, u);
            u.firstName = nz(str(body, "FirstName")); u.lastName = nz(str(body, "LastName"));
        }
        u.social.put(provider, accountId);
        if (!blank(str(body, "Language"))) u.language = str(body, "Language");
        u.deactivated = false;
        return userResponse(u, true);
    }

    synchronized void changePassword(JsonObject body) {
        User u = existing(str(body, "email"));
        if (u.password == null || !u.password.equals(Settings.decrypt(str(body, "oldPassword"))))
            throw new ApiException(400, 39, "Current password is wrong");
        u.password = checkPassword(Settings.decrypt(str(body, "newPassword")));
    }

    synchronized void deactivate(String userId) { user(userId).deactivated = true; }

    synchronized void delete(String userId) { user(userId).deleted = true; }

    // ------------------------------------------------------------------ profile & configuration
    synchronized JsonObject configuration(String userId, String filesBase) {
        User u = practiceUser(userId);
        JsonObject d = new JsonObject();
        d.addProperty("ProfileIdentifier", u.profileId);
        d.addProperty("JsonMD5", StubContent.md5(StubContent.configurationJson(data)));
        d.addProperty("JsonUrl", filesBase + "configurations.json");
        d.addProperty("UserConfiguration", u.profileId == null ? null : data.profilePath(u.profileId));
        return wrap("Data", d);
    }

    synchronized JsonObject setProfile(String userId, JsonObject body) {
        User u = user(userId);
        if (u.deleted) throw new ApiException(400, 5, "User deleted");
        if (u.deactivated) throw new ApiException(400, 42, "User deactivated");
        String profileId = str(body, "ProfileId");
        if (profileId != null) {
            if (data.profile(profileId) == null) throw new ApiException(400, 10, "Profile not found");
            u.profileId = profileId;
        }
        if (str(body, "FirstName") != null) u.firstName = str(body, "FirstName");
        if (str(body, "LastName") != null) u.lastName = str(body, "LastName");
        String mobile = str(body, "Mobile") != null ? str(body, "Mobile") : str(body, "mobile");
        if (mobile != null) u.mobile = mobile;
        if (body.has("isMobileVerified")) u.mobileVerified &= body.get("isMobileVerified").getAsBoolean();   // only VerifyOtp can verify
        if (body.has("isMarketingEnabled")) u.marketing = body.get("isMarketingEnabled").getAsBoolean();
        JsonObject d = new JsonObject();
        d.addProperty("Email", u.email); d.addProperty("FirstName", u.firstName); d.addProperty("LastName", u.lastName);
        d.addProperty("Language", u.language); d.addProperty("Mobile", u.mobile); d.addProperty("ProfileIdentifier", u.profileId);
        d.addProperty("UserIdentifier", u.id); d.addProperty("UserType", "Regular");
        return wrap("Data", d);
    }

    // ------------------------------------------------------------------ practice
    synchronized JsonObject courses(String userId, String filesBase) {
        User u = practiceUser(userId);
        if (u.profileId == null) throw new ApiException(400, 10, "Profile not found");
        JsonObject profile = data.profile(u.profileId);
        JsonArray list = new JsonArray();
        for (JsonObject c : data.courses(u.profileId)) {
            String id = c.get("id").getAsString();
            JsonObject r = new JsonObject();
            r.addProperty("CourseIdentifier", id); r.addProperty("CourseName", c.get("name").getAsString());
            r.addProperty("CourseIndex", c.get("index").getAsInt());
            r.addProperty("CourseIconS3Url", c.has("icon") ? filesBase + c.get("icon").getAsString() : null);
            r.addProperty("CourseAmount", c.get("amount").getAsFloat()); r.addProperty("Currency", c.get("currency").getAsString());
            r.addProperty("scheme", c.get("scheme").getAsString());
            r.addProperty("PaymentStatus", purchased(u, id) ? PURCHASED : 0);
            Cart open = openCart(u, id);
            r.addProperty("LinkedShoppingCartIdentifier", open == null ? null : open.id);
            list.add(r);
        }
        JsonObject d = new JsonObject();
        d.addProperty("TotalCoursesCount", list.size()); d.add("Courses", list);
        d.addProperty("Country", profile.get("country").getAsString()); d.addProperty("ProfileId", u.profileId);
        d.addProperty("ProfileName", profile.get("name").getAsString());
        d.addProperty("questionEngineUrl", filesBase + "engines/questions_engine.zip");
        d.addProperty("questionEngineMd5", StubContent.md5(StubContent.questionsEngine()));
        d.addProperty("flashCardEngineUrl", filesBase + "engines/flashcards.zip");
        d.addProperty("flashCardEngineMd5", StubContent.md5(StubContent.flashcardsEngine()));
        return practice(d);
    }

    synchronized JsonObject units(String userId, String courseId) {
        practiceUser(userId);
        JsonObject c = data.course(courseId);
        if (c == null) throw new ApiException(404, 404, "No such course");
        JsonArray list = new JsonArray();
        for (JsonElement e : c.getAsJsonArray("units")) {
            JsonObject unit = e.getAsJsonObject(), r = new JsonObject();
            r.addProperty("UnitIdentifier", unit.get("id").getAsString()); r.addProperty("UnitName", unit.get("name").getAsString());
            r.addProperty("UnitIndex", unit.get("index").getAsInt());
            list.add(r);
        }
        JsonObject d = new JsonObject();
        d.addProperty("CourseName", c.get("name").getAsString()); d.add("Units", list);
        return practice(d);
    }

    synchronized JsonObject unitData(String userId, String unitId, String filesBase) {
        User u = practiceUser(userId);
        JsonObject unit = unit(unitId);
        JsonObject d = new JsonObject();
        d.addProperty("purchaseStatus", purchased(u, data.courseOf(unit).get("id").getAsString()) ? PURCHASED : 0);
        JsonArray lessons = new JsonArray();
        for (JsonElement e : unit.getAsJsonArray("lessons")) {
            JsonObject l = e.getAsJsonObject(), r = new JsonObject();
            Progress p = u.lessons.get(l.get("id").getAsString());
            r.addProperty("lessonIndex", l.get("index").getAsInt()); r.addProperty("lessonIdentifier", l.get("id").getAsString());
            r.addProperty("lessonName", l.get("name").getAsString());
            r.addProperty("lessonProgress", p == null ? null : (float) p.progress);
            r.addProperty("questionsCount", l.getAsJsonArray("questions").size());
            r.addProperty("submissionDate", p == null ? null : p.date);
            lessons.add(r);
        }
        String pkg = filesBase + "questions/" + unitId + ".zip", md5 = StubContent.md5(StubContent.questionsPackage(data, unit));
        if (lessons.size() > 0) {
            JsonObject ld = new JsonObject();
            ld.addProperty("packageUrl", pkg); ld.addProperty("packageMd5", md5); ld.add("lessons", lessons);
            d.add("lessonsData", ld);
        }
        JsonObject f = unit.getAsJsonObject("flashcards");
        if (f != null) {
            String id = f.get("id").getAsString();
            Progress p = u.flashcards.get(id);
            JsonObject fd = new JsonObject();
            fd.addProperty("packageUrl", filesBase + "flashcards/" + id + ".zip");
            fd.addProperty("packageMd5", StubContent.md5(StubContent.flashcardsPackage(f)));
            fd.addProperty("flashcardIdentifier", id); fd.addProperty("flashcardName", f.get("name").getAsString());
            fd.addProperty("flashcardCount", f.getAsJsonArray("cards").size());
            fd.addProperty("flashcardProgress", p == null ? 0 : p.progress); fd.addProperty("flashcardLog", p == null ? "" : p.log);
            fd.addProperty("submissionDate", p == null ? null : p.date);
            d.add("flashCards", fd);
        }
        JsonArray exams = PracticeData.arr(unit, "exams");
        if (exams.size() > 0) {
            int submitted = 0;
            for (JsonElement e : exams) {
                ExamResult r = u.exams.get(e.getAsJsonObject().get("id").getAsString());
                if (r != null && r.submitted) submitted++;
            }
            JsonObject ed = new JsonObject();
            ed.addProperty("packageUrl", pkg); ed.addProperty("packageMd5", md5);
            ed.addProperty("examName", unit.get("name").getAsString() + " exams");
            ed.addProperty("examsCount", exams.size()); ed.addProperty("submittedExamsCount", submitted);
            d.add("exams", ed);
        }
        return practice(d);
    }

    synchronized JsonObject lessonDetails(String userId, String lessonId) {
        User u = practiceUser(userId);
        JsonObject l = data.lesson(lessonId);
        if (l == null) throw new ApiException(404, 404, "No such lesson");
        Progress p = u.lessons.get(lessonId);
        JsonObject d = new JsonObject();
        d.addProperty("lessonIdentifier", lessonId); d.addProperty("lessonProgress", p == null ? 0 : p.progress);
        d.addProperty("lessonLog", p == null ? "" : p.log); d.add("lessonQuestions", l.getAsJsonArray("questions").deepCopy());
        d.addProperty("submissionDate", p == null ? null : p.date);
        return practice(d);
    }

    synchronized JsonObject unitExams(String userId, String unitId, String filesBase) {
        User u = practiceUser(userId);
        JsonObject unit = unit(unitId);
        JsonObject d = new JsonObject();
        d.addProperty("purchaseStatus", purchased(u, data.courseOf(unit).get("id").getAsString()) ? PURCHASED : 0);
        d.addProperty("timestamp", String.valueOf(now()));
        d.addProperty("packageUrl", filesBase + "questions/" + unitId + ".zip");
        d.addProperty("packageMd5", StubContent.md5(StubContent.questionsPackage(data, unit)));
        d.addProperty("engineUrl", filesBase + "engines/questions_engine.zip");
        d.addProperty("engineMd5", StubContent.md5(StubContent.questionsEngine()));
        JsonArray list = new JsonArray();
        for (JsonElement e : PracticeData.arr(unit, "exams")) list.add(exam(u, e.getAsJsonObject()));
        d.add("exams", list);
        return practice(d);
    }

    private JsonObject exam(User u, JsonObject exam) {
        ExamResult res = u.exams.get(exam.get("id").getAsString());
        JsonArray parts = new JsonArray();
        int total = 0, duration = 0, current = 0;
        for (JsonElement pe : exam.getAsJsonArray("parts")) {
            JsonObject part = pe.getAsJsonObject(), p = new JsonObject();
            int index = part.get("index").getAsInt(), count = 0;
            Long partDate = res == null ? null : res.partDates.get(index);
            if (partDate == null && current == 0) current = index;
            JsonArray sections = new JsonArray();
            for (JsonElement se : part.getAsJsonArray("sections")) {
                JsonObject section = se.getAsJsonObject(), s = new JsonObject();
                JsonArray questions = new JsonArray();
                int qi = 0;
                for (JsonElement q : section.getAsJsonArray("questions")) {
                    JsonObject question = new JsonObject(), answer = res == null ? null : res.answers.get(q.getAsString());
                    question.addProperty("questionIndex", ++qi); question.addProperty("questionIdentifier", q.getAsString());
                    question.add("isAnswerCorrect", answer == null ? JsonNull.INSTANCE : answer.get("isAnswerCorrect"));
                    question.add("answer", answer == null ? JsonNull.INSTANCE : answer.get("answer"));
                    questions.add(question);
                }
                s.addProperty("questionsPartIndex", sections.size() + 1); s.addProperty("questionsPartType", section.get("type").getAsInt());
                s.addProperty("questionsPartTitle", section.get("title").getAsString()); s.addProperty("questionsCount", questions.size());
                s.add("requiredOptionalQuestionCount", JsonNull.INSTANCE); s.add("maxResponseOptionalQuestionCount", JsonNull.INSTANCE);
                s.add("questions", questions);
                sections.add(s);
                count += questions.size();
            }
            p.addProperty("partIndex", index); p.addProperty("partDuration", part.get("duration").getAsInt());
            p.addProperty("partTitle", part.get("title").getAsString()); p.addProperty("isSubmitted", partDate != null);
            p.addProperty("questionsPartCount", count); p.addProperty("submissionDate", partDate); p.add("questionsPart", sections);
            parts.add(p);
            total += count; duration += part.get("duration").getAsInt();
        }
        JsonObject r = new JsonObject();
        r.addProperty("examIndex", exam.get("index").getAsInt()); r.addProperty("examIdentifier", exam.get("id").getAsString());
        r.addProperty("partsCount", parts.size()); r.addProperty("accumulativeDuration", exam.get("accumulativeDuration").getAsBoolean());
        r.addProperty("examDuration", duration); r.addProperty("isSubmitted", res != null && res.submitted);
        r.addProperty("percentageExamScore", res != null && res.submitted ? (float) res.score : null);
        r.addProperty("submissionDate", res == null ? null : res.date);
        r.addProperty("currentPart", current == 0 ? parts.size() : current);
        r.addProperty("totalQuestionsCount", total); r.add("parts", parts);
        return r;
    }

    synchronized JsonObject submitProgress(String userId, JsonObject body) {
        User u = practiceUser(userId);
        int solved = body.has("solvedFreeLimit") && !body.get("solvedFreeLimit").isJsonNull() ? body.get("solvedFreeLimit").getAsInt() : 0;
        if (solved > 0) u.solvedByDate.merge(day(str(body, "freeLimitDate")), solved, Integer::sum);
        for (JsonElement e : PracticeData.arr(body, "lessons")) {
            JsonObject l = e.getAsJsonObject();
            if (data.lesson(str(l, "lessonIdentifier")) != null)
                record(u.lessons, str(l, "lessonIdentifier"), str(l, "lessonLogs"), l.get("lessonProgress"), str(l, "lessonSubmissionDate"));
        }
        for (JsonElement e : PracticeData.arr(body, "flashcards")) {
            JsonObject f = e.getAsJsonObject();
            if (data.flashcards(str(f, "flashcardIdentifier")) != null)
                record(u.flashcards, str(f, "flashcardIdentifier"), str(f, "flashcardLogs"), f.get("flashcardProgress"), str(f, "flashcardSubmissionDate"));
        }
        for (JsonElement e : PracticeData.arr(body, "exams")) {
            JsonObject x = e.getAsJsonObject();
            if (data.exam(str(x, "examIdentifier")) == null) continue;
            ExamResult r = u.exams.computeIfAbsent(str(x, "examIdentifier"), k -> new ExamResult());
            r.submitted = bool(x, "isSubmitted"); r.passed = bool(x, "isPassed");
            r.score = x.has("percentageExamScore") ? x.get("percentageExamScore").getAsInt() : 0;
            r.duration = x.has("userExamDuration") ? x.get("userExamDuration").getAsInt() : 0;
            if (r.submitted) r.date = millis(str(x, "examSubmissionDate"));
            for (JsonElement pe : PracticeData.arr(x, "parts")) {
                JsonObject part = pe.getAsJsonObject();
                if (!blank(str(part, "partSubmissionDate"))) r.partDates.put(part.get("partIndex").getAsInt(), millis(str(part, "partSubmissionDate")));
                for (JsonElement q : PracticeData.arr(part, "questions")) {
                    JsonObject question = q.getAsJsonObject(), a = new JsonObject();
                    a.add("isAnswerCorrect", question.get("isAnswerCorrect")); a.add("answer", question.get("answer"));
                    r.answers.put(str(question, "questionIdentifier"), a);
                }
            }
        }
        JsonArray failed = new JsonArray();
        for (Map.Entry<String, ExamResult> e : u.exams.entrySet()) if (e.getValue().submitted && !e.getValue().passed) failed.add(e.getKey());
        String today = day(null);
        JsonObject d = new JsonObject();
        d.addProperty("remainedFreeLimit", Math.max(0, data.freeDailyLimit() - u.solvedByDate.getOrDefault(today, 0)));
        d.addProperty("date", today); d.add("failExams", failed);
        return practice(d);
    }

    synchronized void retakeExam(String userId, JsonObject body) {
        User u = practiceUser(userId);
        if (data.exam(str(body, "examId")) == null) throw new ApiException(404, 404, "No such exam");
        u.exams.remove(str(body, "examId"));
    }

    // ------------------------------------------------------------------ carts & payments
    synchronized JsonObject createCart(String userId, JsonObject body, boolean fawry) {
        User u = practiceUser(userId);
        Cart cart = new Cart();
        cart.userId = u.id;
        for (JsonElement e : PracticeData.arr(body, "CourseIds")) {
            String id = e.getAsJsonPrimitive().isNumber() ? String.valueOf(e.getAsLong()) : e.getAsString();
            JsonObject c = data.course(id);
            if (c == null || !c.get("profile").getAsString().equals(u.profileId)) throw new ApiException(400, 14, "Unknown course " + id);
            if (purchased(u, id)) throw new ApiException(400, 14, "Course " + id + " is already purchased");
            cart.courseIds.add(id); cart.amount += c.get("amount").getAsFloat();
        }
        if (cart.courseIds.isEmpty()) throw new ApiException(400, 14, "The cart is empty");
        String mobile = str(body, "Mobile");
        if ((fawry || mobile != null) && (mobile == null || !EG_MOBILE.matcher(mobile).matches())) throw new ApiException(400, 14, "Invalid mobile number");
        cart.method = fawry ? "fawry" : mobile != null ? "wallet" : "card";
        JsonObject d = new JsonObject();
        if (fawry) {
            cart.referenceCode = digits(9);
            d.addProperty("ReferenceCode", cart.referenceCode); d.addProperty("ServiceCode", "788");
        } else {
            cart.paymentCode = UUID.randomUUID().toString().replace("-", "");
            d.addProperty("PaymentCode", cart.paymentCode);
        }
        carts.add(cart);
        d.addProperty("ShoppingCartIdentifier", cart.id);
        d.addProperty("AmountBeforeDiscount", cart.amount); d.addProperty("AmountAfterDiscount", cart.amount);
        return wrap("Data", d);
    }

    /** The cart of a payment code, Fawry reference code or cart id; null if none. */
    synchronized Cart cart(String code) {
        for (Cart c : carts) if (code != null && (code.equals(c.paymentCode) || code.equals(c.referenceCode) || code.equals(c.id))) return c;
        return null;
    }

    /** Marks the cart paid and its courses purchased; returns the user's purchased course ids, or null for an unknown code. */
    synchronized List<Long> approve(String code) {
        Cart c = cart(code);
        if (c == null) return null;
        c.paid = true;
        User u = users.get(c.userId);
        for (String id : c.courseIds) u.purchased.add(Long.parseLong(id));
        return new ArrayList<>(u.purchased);
    }

    synchronized String latestPaymentCode(String userId) {
        for (int i = carts.size() - 1; i >= 0; i--) {
            Cart c = carts.get(i);
            if (c.userId.equals(userId) && !c.paid) return c.paymentCode != null ? c.paymentCode : c.referenceCode;
        }
        return null;
    }

    // ------------------------------------------------------------------ OTP
    synchronized JsonObject otpStatus(JsonObject body) {
        User u = user(str(body, "userId"));
        JsonObject d = new JsonObject();
        boolean pending = u.otp != null && u.otpExpiry > now();
        d.addProperty("userStatus", u.mobileVerified ? "Verified" : pending ? "InProcess" : "new");
        d.addProperty("duration", pending ? (u.otpExpiry - now()) / 1000 : 0);
        d.addProperty("mobileNumber", u.mobileVerified ? u.mobile : u.otpMobile);
        return wrap("data", d);
    }

    synchronized JsonObject requestOtp(JsonObject body) {
        User u = user(str(body, "userId"));
        String mobile = str(body, "mobileNumber");
        if (mobile == null || !mobile.matches("^\\+[1-9][0-9]{7,14}$")) throw new ApiException(400, 14, "Invalid mobile number");
        u.otp = digits(6); u.otpMobile = mobile; u.otpExpiry = now() + OTP_TTL_MS;
        JsonObject d = new JsonObject();
        d.addProperty("mobileNumber", mobile); d.addProperty("duration", OTP_TTL_MS / 1000);
        return wrap("data", d);
    }

    synchronized JsonObject verifyOtp(JsonObject body) {
        User u = user(str(body, "userId"));
        if (u.otp == null || u.otpExpiry <= now() || !u.otp.equals(str(body, "otp"))) throw new ApiException(400, 7, "Wrong OTP");
        u.otp = null; u.mobile = u.otpMobile; u.mobileVerified = true;
        JsonObject d = new JsonObject();
        d.addProperty("mobileNumber", u.mobile);
        return wrap("data", d);
    }

    // ------------------------------------------------------------------ test hooks
    synchronized String emailCode(String email) { User u = byEmail(email); return u == null ? null : u.code; }

    synchronized void expireEmailCode(String email) { User u = byEmail(email); if (u != null) u.codeExpiry = now() - 1; }

    synchronized String otp(String userId) { User u = users.get(userId); return u == null ? null : u.otp; }

    // ------------------------------------------------------------------ helpers
    private JsonObject userResponse(User u, boolean social) {
        JsonObject d = new JsonObject();
        d.addProperty("firstName", u.firstName); d.addProperty("lastName", u.lastName); d.addProperty("userIdentifier", u.id);
        d.addProperty("email", u.email); d.addProperty("language", u.language);
        d.addProperty("accountId", u.social.isEmpty() ? null : u.social.values().iterator().next());
        d.addProperty("userType", "Regular"); d.addProperty("mobile", u.mobile);
        d.addProperty("isMobileVerified", u.mobileVerified); d.addProperty("isMarketingEnabled", u.marketing);
        if (social) d.addProperty("isDataCompleted", !blank(u.email) && !blank(u.firstName) && !blank(u.lastName));
        return wrap("data", d);
    }

    private static ApiException existsWith(User u) {
        return u.social.containsKey("Google") ? new ApiException(400, 34, "Account exists with Google")
                : u.social.containsKey("Facebook") ? new ApiException(400, 36, "Account exists with Facebook")
                : new ApiException(400, 48, "Account exists with another sign-in");
    }

    private void newCode(User u) { u.code = digits(6); u.codeExpiry = now() + CODE_TTL_MS; u.codeChecked = false; }

    private String checkPassword(String password) {
        if (password == null) throw new ApiException(400, 14, "Password cannot be read");
        if (password.chars().anyMatch(Character::isWhitespace)) throw new ApiException(400, 8, "Password contains spaces");
        if (password.length() < 6) throw new ApiException(400, 19, "Password too short");
        return password;
    }

    private static void checkEmail(String email) {
        if (email == null || !EMAIL.matcher(email).matches()) throw new ApiException(400, 4, "Invalid email");
    }

    private User byEmail(String email) {
        for (User u : users.values()) if (!u.deleted && u.email != null && u.email.equalsIgnoreCase(email)) return u;
        return null;
    }

    private User existing(String email) {
        User u = byEmail(email);
        if (u == null) throw new ApiException(400, 15, "Email does not exist");
        return u;
    }

    private User user(String id) {
        User u = id == null ? null : users.get(id);
        if (u == null) throw new ApiException(400, 10, "User not found");
        return u;
    }

    /** The user behind the userid header of practice, payment and configuration calls: 5 deleted, 6 deactivated. */
    private User practiceUser(String id) {
        User u = user(id);
        if (u.deleted) throw new ApiException(400, 5, "User deleted");
        if (u.deactivated) throw new ApiException(400, 6, "User deactivated");
        return u;
    }

    private JsonObject unit(String unitId) {
        JsonObject unit = data.unit(unitId);
        if (unit == null) throw new ApiException(404, 404, "No such unit");
        return unit;
    }

    private static boolean purchased(User u, String courseId) { return u.purchased.contains(Long.parseLong(courseId)); }

    private Cart openCart(User u, String courseId) {
        Cart open = null;
        for (Cart c : carts) if (c.userId.equals(u.id) && !c.paid && c.courseIds.contains(courseId)) open = c;
        return open;
    }

    private static void record(Map<String, Progress> map, String id, String log, JsonElement progress, String date) {
        Progress p = map.computeIfAbsent(id, k -> new Progress());
        p.log = nz(log); p.progress = progress == null || progress.isJsonNull() ? 0 : progress.getAsInt(); p.date = millis(date);
    }

    static JsonObject practice(JsonObject data) {
        JsonObject r = new JsonObject();
        r.addProperty("HasError", false); r.addProperty("StatusCode", 200); r.addProperty("ErrorCode", 0);
        r.add("ErrorMessage", JsonNull.INSTANCE); r.add("Data", data);
        return r;
    }

    private static JsonObject wrap(String name, JsonObject data) { JsonObject r = new JsonObject(); r.add(name, data); return r; }

    static String str(JsonObject o, String name) {
        return o != null && o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : null;
    }

    private static boolean bool(JsonObject o, String name) { return o.has(name) && !o.get(name).isJsonNull() && o.get(name).getAsBoolean(); }

    private static boolean blank(String s) { return s == null || s.trim().isEmpty(); }

    private static String nz(String s) { return s == null ? "" : s; }

    private static String digits(int n) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < n; i++) b.append(RANDOM.nextInt(10));
        return b.toString();
    }

    static long now() { return System.currentTimeMillis(); }

    private static SimpleDateFormat utc(String pattern) {
        SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.ENGLISH);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f;
    }

    private static String iso(long millis) { return utc("yyyy-MM-dd'T'HH:mm:ss").format(millis); }

    /** The yyyy-MM-dd day a date string starts with; today when it has none. */
    private static String day(String date) {
        return date != null && date.matches("^\\d{4}-\\d{2}-\\d{2}.*") ? date.substring(0, 10) : utc("yyyy-MM-dd").format(now());
    }

    /** Epoch millis of a submission date sent as millis or as an ISO date; now when it reads as neither. */
    private static Long millis(String date) {
        if (date == null || date.isEmpty()) return now();
        if (date.matches("^\\d+$")) return Long.parseLong(date);
        for (String p : new String[]{"yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"})
            try { return utc(p).parse(date).getTime(); } catch (ParseException ignored) { }
        return now();
    }
}
