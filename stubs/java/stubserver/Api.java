// Stand-in for the app's server: the 29 endpoints of ApiServices. Every reply
// is computed from the request and State; JSON keys follow the app's request, response and model
// classes.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiFunction;

final class Api {
    static final int PAGE_SIZE = 10;

    /** Endpoints that work without a session. */
    private static final Set<String> PUBLIC = Set.of("customer/login", "customer/register",
            "password/forgetPasswordRequest", "customer/preload", "customer/getCityList", "customer/specialty/list",
            "customer/doctor-list", "doctor/doctor-detail", "customer/contact-us");

    /** Endpoints whose callers handle 9999 (force update). */
    private static final Set<String> VERSION_GUARDED = Set.of("customer/home", "customer/doctor-list",
            "doctor/doctor-detail", "booking/booking-preload", "booking/timeList", "customer/video-consultant/booking-list",
            "booking/validate-promo-code", "booking/booking", "booking/booking-from-remaining-session",
            "customer/update-profile");

    /** What a handler returns on success: the "data" value, the message and any extra top-level keys. */
    static final class Reply {
        JsonElement data;
        String message = "Success";
        JsonObject extra;

        Reply(JsonElement data) {
            this.data = data;
        }

        Reply(JsonElement data, String message) {
            this.data = data;
            this.message = message;
        }
    }

    /** Thrown by a handler for a "-1" (business) or "1000" (validation) answer. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final String code;
        final JsonArray errors;

        Fail(String code, String message, JsonArray errors) {
            super(message);
            this.code = code;
            this.errors = errors;
        }
    }

    /** Collects validation errors; done() throws a "1000" Fail when there are any. */
    private static final class Check {
        final JsonArray errors = new JsonArray();

        Check require(boolean ok, String field, String message) {
            if (!ok) {
                errors.add(error(field, message));
            }
            return this;
        }

        void done() {
            if (errors.size() > 0) {
                throw errorsFail();
            }
        }

        Fail errorsFail() {
            return new Fail("1000", errors.get(0).getAsJsonObject().get("errorMessage").getAsString(), errors);
        }
    }

    private final State state;
    private final Map<String, BiFunction<JsonObject, State.User, Reply>> routes = new HashMap<>();
    // Base URL and session of the request being handled; set under the State lock in handle().
    private String base;
    private String sessionId;

    Api(State state) {
        this.state = state;
        routes.put("customer/login", this::login);
        routes.put("customer/register", this::register);
        routes.put("password/forgetPasswordRequest", this::forgetPassword);
        routes.put("customer/getCityList", this::cityList);
        routes.put("booking/validate-promo-code", this::validatePromoCode);
        routes.put("booking/booking-preload", (b, u) -> new Reply(bookingInfo(b)));
        routes.put("booking/payment-preload", (b, u) -> new Reply(bookingInfo(b)));
        routes.put("customer/specialty/list", this::specialtyList);
        routes.put("booking/timeList", this::timeList);
        routes.put("customer/doctor-list", this::doctorList);
        routes.put("booking/booking", this::book);
        routes.put("booking/booking-from-remaining-session", this::bookFromPackage);
        routes.put("booking/remaining-session", this::remainingSessions);
        routes.put("customer/video-consultant/booking-list", this::bookingList);
        routes.put("customer/video-consultant/booking-detail", (b, u) -> new Reply(appointment(ownBooking(b, u))));
        routes.put("customer/cancel-booking", this::cancelBooking);
        routes.put("rating/booking", this::rate);
        routes.put("customer/preload", this::customerPreload);
        routes.put("customer/contact-us", this::contactUs);
        routes.put("doctor/doctor-detail", (b, u) -> new Reply(doctor(doctorOrFail(num(b, "doctorId", -1)))));
        routes.put("booking/booking-date-list", this::dateList);
        routes.put("customer/updateDeviceTypeAndToken", this::updateDeviceToken);
        routes.put("customer/profile-info", (b, u) -> new Reply(profile(u)));
        routes.put("customer/update-profile", this::updateProfile);
        routes.put("customer/change-password", this::changePassword);
        routes.put("customer/home", this::home);
        routes.put("moods/save", this::saveMood);
        routes.put("notification/notification-list", this::notificationList);
        routes.put("notification/notification-detail", this::notificationDetail);
    }

    boolean has(String path) {
        return routes.containsKey(path);
    }

    boolean isPublic(String path) {
        return PUBLIC.contains(path);
    }

    boolean versionGuarded(String path) {
        return VERSION_GUARDED.contains(path);
    }

    Reply handle(String path, JsonObject body, State.User user, String baseUrl, String session) {
        this.base = baseUrl;
        this.sessionId = session;
        return routes.get(path).apply(body, user);
    }

    // ---- account ----

    private Reply login(JsonObject b, State.User ignored) {
        new Check().require(!str(b, "email").isBlank(), "email", "Please enter your email.")
                .require(!str(b, "password").isEmpty(), "password", "Please enter your password.").done();
        State.User user = state.userByEmail(str(b, "email"));
        if (user == null || !user.password.equals(str(b, "password"))) {
            throw fail("Incorrect email or password.");
        }
        return new Reply(user(user, state.newSession(user)), "Welcome back, " + user.name + ".");
    }

    private Reply register(JsonObject b, State.User ignored) {
        String googleId = str(b, "googleId").trim();
        String email = str(b, "email").trim();
        new Check().require(!str(b, "name").isBlank(), "name", "Please enter your name.")
                .require(email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"), "email", "Please enter a valid email.")
                .require(!googleId.isEmpty() || str(b, "password").length() >= 6, "password",
                        "The password must have at least 6 characters.").done();
        // Google sign-up is also how a Google user signs in again: a known Google id gets a new session.
        if (num(b, "signUpType", 1) == 2 && !googleId.isEmpty()) {
            for (State.User u : state.users.values()) {
                if (googleId.equals(u.googleId)) {
                    return new Reply(user(u, state.newSession(u)), "Welcome back, " + u.name + ".");
                }
            }
        }
        if (state.userByEmail(email) != null) {
            throw fail("An account with this email already exists.");
        }
        State.User user = state.addUser(str(b, "name"), email, str(b, "password"));
        user.googleId = googleId;
        state.addNote(user.id, "Welcome", "Welcome, " + user.name + "! Book your first session whenever you are ready.",
                "welcome.png", 0);
        return new Reply(user(user, state.newSession(user)), "Your account has been created.");
    }

    private Reply forgetPassword(JsonObject b, State.User ignored) {
        String email = str(b, "email").trim();
        new Check().require(!email.isEmpty(), "email", "Please enter your email.").done();
        if (state.userByEmail(email) == null) {
            throw fail("No account uses this email.");
        }
        return new Reply(null, "Password reset instructions have been sent to " + email + ".");
    }

    private Reply changePassword(JsonObject b, State.User u) {
        String password = str(b, "password");
        new Check().require(!str(b, "oldPassword").isEmpty(), "oldPassword", "Please enter your current password.")
                .require(password.length() >= 6, "password", "The new password must have at least 6 characters.")
                .require(password.equals(str(b, "confirmPassword")), "confirmPassword", "The passwords do not match.")
                .done();
        if (!u.password.equals(str(b, "oldPassword"))) {
            throw fail("Your current password is incorrect.");
        }
        u.password = password;
        return new Reply(null, "Your password has been changed.");
    }

    private Reply updateDeviceToken(JsonObject b, State.User u) {
        new Check().require(!str(b, "deviceToken").isBlank(), "deviceToken", "The device token is missing.").done();
        u.deviceType = num(b, "deviceType", 1);
        u.deviceToken = str(b, "deviceToken");
        return new Reply(null, "Device token updated.");
    }

    private Reply updateProfile(JsonObject b, State.User u) {
        String phone = str(b, "phoneNo").trim();
        String dob = str(b, "dateOfBirth").trim();
        int gender = num(b, "gender", 0);
        int education = num(b, "education", 0);
        int countryId = num(b, "countryId", 0);
        int regionId = num(b, "regionId", 0);
        int countryForRegion = countryId > 0 ? countryId : u.countryId;
        // The region counts only for a country that has cities; for any other it is ignored.
        JsonObject regionCountry = state.country(countryForRegion);
        boolean hasCities = regionCountry != null && regionCountry.getAsJsonArray("cities").size() > 0;
        LocalDate maxDob = LocalDate.now().minusYears(state.intSetting("minimumAgeYears"));
        LocalDate birth = null;
        boolean dobReadable = true;
        if (!dob.isEmpty()) {
            try {
                birth = LocalDate.parse(dob, State.DOB);
            } catch (RuntimeException e) {
                dobReadable = false;
            }
        }
        new Check().require(!str(b, "name").isBlank(), "name", "Please enter your name.")
                .require(phone.isEmpty() || phone.matches("\\+?[0-9 ]{6,15}"), "phoneNo", "Please enter a valid phone number.")
                .require(dobReadable, "dateOfBirth", "The date of birth must look like dd/MM/yyyy.")
                .require(birth == null || !birth.isAfter(maxDob), "dateOfBirth",
                        "You must be at least " + state.intSetting("minimumAgeYears") + " years old.")
                .require(gender <= 0 || state.find("genders", "code", gender) != null, "gender", "Please choose a gender.")
                .require(education <= 0 || state.find("educations", "code", education) != null, "education",
                        "Please choose an education level.")
                .require(countryId <= 0 || state.country(countryId) != null, "countryId", "Please choose a country.")
                .require(!hasCities || regionId <= 0 || state.city(countryForRegion, regionId) != null, "regionId", "Please choose a city.")
                .done();
        String photo = str(b, "profilePhoto").trim();
        if (!photo.isEmpty() && !photo.startsWith("http")) {
            u.photo = upload(photo, "profile", "profilePhoto", "The photo could not be read.");
        }
        u.name = str(b, "name").trim();
        u.phoneNo = phone;
        u.dateOfBirth = dob;
        u.gender = gender > 0 ? gender : u.gender;
        u.education = education > 0 ? education : u.education;
        if (countryId > 0 && countryId != u.countryId) {
            u.countryId = countryId;
            u.regionId = 0;
        }
        u.regionId = hasCities && regionId > 0 ? regionId : u.regionId;
        return new Reply(profile(u), "Your profile has been updated.");
    }

    // ---- catalogue ----

    private Reply customerPreload(JsonObject b, State.User u) {
        JsonArray countries = new JsonArray();
        for (JsonObject c : state.list("countries")) {
            countries.add(obj("id", c.get("id"), "name", c.get("name"), "timeZone", c.get("timeZone")));
        }
        int countryId = u != null && u.countryId > 0 ? u.countryId : 408;
        JsonObject data = obj("maxDobLimit", LocalDate.now().minusYears(state.intSetting("minimumAgeYears")).format(State.DOB),
                "genderList", codes("genders", u == null ? 0 : u.gender),
                "eduList", codes("educations", u == null ? 0 : u.education),
                "countryList", countries,
                "cityList", state.country(countryId).getAsJsonArray("cities").deepCopy());
        return new Reply(data);
    }

    private Reply cityList(JsonObject b, State.User u) {
        JsonObject country = state.country(num(b, "countryId", -1));
        if (country == null) {
            throw fail("Unknown country.");
        }
        return new Reply(country.getAsJsonArray("cities").deepCopy());
    }

    private Reply contactUs(JsonObject b, State.User u) {
        JsonArray rows = new JsonArray();
        for (JsonObject c : state.list("contactUs")) {
            rows.add(obj("code", c.get("code"), "label", c.get("label"), "value", c.get("value"), "icon", url(str(c, "icon"))));
        }
        return new Reply(rows);
    }

    private Reply specialtyList(JsonObject b, State.User u) {
        return new Reply(specialties());
    }

    private Reply doctorList(JsonObject b, State.User u) {
        int specialtyId = num(b, "specialtyId", -1);
        if (specialtyId > 0 && state.specialty(specialtyId) == null) {
            throw fail("Unknown specialty.");
        }
        JsonArray doctors = new JsonArray();
        for (JsonObject d : state.list("doctors")) {
            if (specialtyId <= 0 || d.get("specialtyId").getAsInt() == specialtyId) {
                doctors.add(doctor(d));
            }
        }
        return new Reply(doctors);
    }

    // ---- scheduling and booking ----

    private Reply dateList(JsonObject b, State.User u) {
        JsonArray dates = new JsonArray();
        LocalDate today = LocalDate.now();
        for (int i = 0; i < state.intSetting("bookingDays"); i++) {
            LocalDate d = today.plusDays(i);
            String day = d.getDayOfWeek().getDisplayName(java.time.format.TextStyle.FULL, java.util.Locale.ENGLISH);
            dates.add(obj("date", d.format(State.ISO_DATE), "dateNo", String.format("%02d", d.getDayOfMonth()),
                    "monthName", d.getMonth().getDisplayName(java.time.format.TextStyle.SHORT, java.util.Locale.ENGLISH),
                    "dayName", day, "isDisableDate", state.slots(d).isEmpty(), "dayNameDesc", day.substring(0, 3)));
        }
        JsonArray zones = new JsonArray();
        JsonObject myanmar = state.myanmarTimezone();
        zones.add(timezone(myanmar));
        for (JsonObject tz : state.list("timezones")) {
            if (tz != myanmar) {
                zones.add(timezone(tz));
            }
        }
        Reply r = new Reply(dates);
        r.extra = obj("myanmarTimezone", timezone(myanmar), "timezoneList", zones);
        return r;
    }

    private Reply timeList(JsonObject b, State.User u) {
        JsonObject doctor = doctorOrFail(num(b, "doctorId", -1));
        LocalDate date = State.parseDate(str(b, "date"));
        new Check().require(date != null, "date", "The date must look like yyyy-MM-dd.").done();
        String zone = state.timezone(num(b, "timezoneId", -1)).get("timezoneDisplay").getAsString();
        JsonArray slots = new JsonArray();
        int id = 1;
        for (String time : state.slots(date)) {
            boolean taken = state.slotTaken(doctor.get("doctorId").getAsInt(), str(b, "date").trim(), time);
            slots.add(obj("id", id++, "time", time, "timezoneDisplay", zone, "alreadyBook", taken));
        }
        return new Reply(slots);
    }

    private Reply validatePromoCode(JsonObject b, State.User u) {
        new Check().require(!str(b, "promoCode").isBlank(), "promoCode", "Please enter a promo code.").done();
        JsonObject promo = state.promoByCode(str(b, "promoCode"));
        if (promo == null) {
            throw fail("This promo code is not valid.");
        }
        if (!State.promoAllows(promo, num(b, "doctorId", -1))) {
            throw fail("This promo code cannot be used with this doctor.");
        }
        int mmk = promo.get("discountMmk").getAsInt();
        int usd = promo.get("discountUsd").getAsInt();
        return new Reply(obj("promoCodeId", promo.get("promoCodeId"), "discountAmountMmk", mmk,
                "discountAmountMmkText", State.money(mmk, State.MMK), "discountAmountUsd", usd,
                "discountAmountUsdText", State.money(usd, State.USD)), "Promo code applied.");
    }

    /** The priced choice behind booking-preload, payment-preload and booking. */
    private final class Quote {
        final JsonObject doctor, service, sessionPackage;
        final int doctorId, currency, mode, price, discount, promoCodeId;
        final String date, time;

        Quote(JsonObject b) {
            doctor = doctorOrFail(num(b, "doctorId", -1));
            doctorId = num(b, "doctorId", -1);
            service = State.service(doctor, num(b, "doctorServiceTypeId", -1));
            if (service == null) {
                throw fail("This service is not offered by " + doctor.get("name").getAsString() + ".");
            }
            sessionPackage = State.sessionPackage(service, num(b, "doctorSessionPackageId", -1));
            if (sessionPackage == null) {
                throw fail("Please choose one of the doctor's session packages.");
            }
            currency = num(b, "currencyCode", State.MMK) == State.USD ? State.USD : State.MMK;
            mode = num(b, "onlineOrInPerson", 1) == 2 ? 2 : 1;
            date = str(b, "date").trim();
            time = str(b, "time").trim();
            checkSlot(doctor, date, time);
            price = State.price(sessionPackage, currency);
            promoCodeId = Math.max(0, num(b, "promoCodeId", 0));
            if (promoCodeId > 0) {
                JsonObject promo = state.promoById(promoCodeId);
                if (promo == null || !State.promoAllows(promo, doctorId)) {
                    throw fail("This promo code is not valid.");
                }
                discount = Math.min(price, promo.get(currency == State.USD ? "discountUsd" : "discountMmk").getAsInt());
            } else {
                discount = 0;
            }
        }
    }

    private void checkSlot(JsonObject doctor, String date, String time) {
        new Check().require(!date.isEmpty(), "date", "Please choose a date.")
                .require(!time.isEmpty(), "time", "Please choose a time.").done();
        LocalDate day = State.parseDate(date);
        new Check().require(day != null, "date", "The date must look like yyyy-MM-dd.").done();
        if (day.isBefore(LocalDate.now())) {
            throw fail("This date has already passed.");
        }
        if (state.slots(day).stream().noneMatch(time::equalsIgnoreCase)) {
            throw fail(doctor.get("name").getAsString() + " has no session at " + time + " on " + State.shownDate(date) + ".");
        }
        if (state.slotTaken(doctor.get("doctorId").getAsInt(), date, time)) {
            throw fail("This time is already booked. Please choose another time.");
        }
    }

    private JsonObject bookingInfo(JsonObject b) {
        Quote q = new Quote(b);
        JsonArray paymentTypes = new JsonArray();
        for (JsonObject t : state.list("paymentTypes")) {
            for (JsonElement c : t.getAsJsonArray("currencies")) {
                if (c.getAsInt() == q.currency) {
                    paymentTypes.add(obj("code", t.get("code"), "desc", t.get("desc")));
                }
            }
        }
        return obj("doctorId", q.doctorId, "doctorProfileImage", url(str(q.doctor, "profilePhoto")),
                "doctorName", q.doctor.get("name"), "specialization", specialtyName(q.doctor),
                "bookingDate", State.shownDate(q.date), "bookingTime", q.time,
                "serviceTypeName", q.service.get("serviceTypeName"), "onlineOrInPersonDesc", modeDesc(q.mode),
                "discount", q.discount, "discountText", State.money(q.discount, q.currency),
                "totalPriceText", State.money(q.price - q.discount, q.currency),
                "sessionPackagePrice", q.price, "sessionPackagePriceText", State.money(q.price, q.currency),
                "remark", state.setting("bookingRemark"),
                "cashOnArrivalAddress", q.mode == 2 ? str(q.doctor, "clinicAddress") : "",
                "paymentTypeList", paymentTypes,
                "onlineBankingList", state.seed.getAsJsonArray("banks").deepCopy(),
                "mobileWalletList", state.seed.getAsJsonArray("wallets").deepCopy(),
                "paypalList", state.seed.getAsJsonArray("paypal").deepCopy(),
                "overseaPaymentContactUsList", overseaContacts());
    }

    private Reply book(JsonObject b, State.User u) {
        Quote q = new Quote(b);
        String slip = str(b, "paymentSlip").trim();
        String slipName = slip.isEmpty() ? "" : upload(slip, "slip", "paymentSlip", "The payment slip could not be read.");
        State.Booking bk = newBooking(u, q.doctorId, q.service.get("id").getAsInt(), q.sessionPackage.get("id").getAsInt(),
                q.currency, q.mode, q.date, q.time, b);
        bk.promoCodeId = q.promoCodeId;
        bk.price = q.price;
        bk.discount = q.discount;
        bk.paymentType = num(b, "paymentType", 0);
        bk.bankId = num(b, "bankId", 0);
        bk.paymentRemark = str(b, "paymentRemark");
        bk.slip = slipName;
        int sessions = q.sessionPackage.get("noOfSession").getAsInt();
        if (sessions > 1) {
            State.Pack p = new State.Pack();
            p.id = state.nextPackId++;
            p.userId = u.id;
            p.doctorId = q.doctorId;
            p.serviceId = bk.serviceId;
            p.packageId = bk.packageId;
            p.currencyCode = q.currency;
            p.onlineOrInPerson = q.mode;
            p.total = sessions;
            p.remaining = sessions - 1;
            p.price = q.price - q.discount;
            state.packs.put(p.id, p);
            bk.packId = p.id;
        }
        return booked(bk);
    }

    private Reply bookFromPackage(JsonObject b, State.User u) {
        State.Pack p = state.packs.get(num(b, "bookingPackageId", -1));
        if (p == null || p.userId != u.id) {
            throw fail("Unknown session package.");
        }
        if (p.remaining <= 0) {
            throw fail("No sessions are left in this package.");
        }
        JsonObject doctor = state.doctor(p.doctorId);
        String date = str(b, "date").trim();
        String time = str(b, "time").trim();
        checkSlot(doctor, date, time);
        int mode = num(b, "onlineOrInPerson", p.onlineOrInPerson) == 2 ? 2 : 1;
        State.Booking bk = newBooking(u, p.doctorId, p.serviceId, p.packageId, p.currencyCode, mode, date, time, b);
        bk.packId = p.id;
        bk.paymentType = -1;
        p.remaining--;
        return booked(bk);
    }

    private State.Booking newBooking(State.User u, int doctorId, int serviceId, int packageId, int currency, int mode,
                                     String date, String time, JsonObject b) {
        State.Booking bk = new State.Booking();
        bk.id = state.nextBookingId++;
        bk.userId = u.id;
        bk.doctorId = doctorId;
        bk.serviceId = serviceId;
        bk.packageId = packageId;
        bk.currencyCode = currency;
        bk.onlineOrInPerson = mode;
        bk.date = date;
        bk.time = time;
        bk.timezoneId = state.timezone(num(b, "timezoneId", -1)).get("id").getAsInt();
        bk.caseBrief = str(b, "caseBrief");
        bk.confirmPhoneNo = str(b, "confirmPhoneNo");
        return bk;
    }

    private Reply booked(State.Booking bk) {
        state.bookings.put(bk.id, bk);
        bookingNote(bk, "Booking received", "received");
        return new Reply(appointment(bk), state.setting("bookingSuccessMessage"));
    }

    /** Tells the booking's user that it has been received or cancelled. */
    private void bookingNote(State.Booking bk, String title, String what) {
        JsonObject doctor = state.doctor(bk.doctorId);
        state.addNote(bk.userId, title, "Your booking " + bookingNo(bk) + " with " + doctor.get("name").getAsString()
                + " on " + State.shownDate(bk.date) + " at " + bk.time + " has been " + what + ".", str(doctor, "profilePhoto"), bk.id);
    }

    private Reply remainingSessions(JsonObject b, State.User u) {
        JsonArray list = new JsonArray();
        for (State.Pack p : state.packs.values()) {
            if (p.userId == u.id && p.remaining > 0) {
                int lastBooking = 0;
                for (State.Booking bk : state.bookings.values()) {
                    lastBooking = bk.packId == p.id ? bk.id : lastBooking;
                }
                JsonObject vo = doctorPart(p.doctorId, p.serviceId);
                add(vo, "videoConsultantId", lastBooking, "customerName", u.name, "status", 0, "statusDesc", "",
                        "onlineOrInPerson", p.onlineOrInPerson, "onlineOrInPersonDesc", modeDesc(p.onlineOrInPerson),
                        "sessionPackagePrice", State.money(p.price, p.currencyCode), "currencyCode", p.currencyCode,
                        "bookingPackageId", p.id, "remainingSession", p.remaining,
                        "totalAmountText", State.money(p.price, p.currencyCode), "showCancelButton", false,
                        "showRatingPopup", false, "overseaPaymentContactUsList", new JsonArray());
                list.add(vo);
            }
        }
        return new Reply(list);
    }

    private Reply bookingList(JsonObject b, State.User u) {
        int status = num(b, "status", -1);
        new Check().require(status >= 1 && status <= 3, "status", "Unknown booking status.").done();
        List<State.Booking> mine = bookingsOf(u, status);
        if (status != State.UPCOMING) {
            java.util.Collections.reverse(mine);
        }
        return new Reply(page(mine, num(b, "pageNo", 1), this::appointment));
    }

    private Reply cancelBooking(JsonObject b, State.User u) {
        State.Booking bk = ownBooking(b, u);
        if (bk.status != State.UPCOMING) {
            throw fail("Only upcoming bookings can be cancelled.");
        }
        bk.status = State.CANCELLED;
        bk.cancelReason = str(b, "cancelReason");
        bookingNote(bk, "Booking cancelled", "cancelled");
        return new Reply(appointment(bk), "Your booking has been cancelled.");
    }

    private Reply rate(JsonObject b, State.User u) {
        int rating = num(b, "rating", 0);
        new Check().require(rating >= 1 && rating <= 5, "rating", "Please give 1 to 5 stars.").done();
        State.Booking bk = state.bookings.get(num(b, "bookingId", -1));
        if (bk == null || bk.userId != u.id) {
            throw fail("Unknown booking.");
        }
        if (bk.status != State.COMPLETED) {
            throw fail("Only completed bookings can be rated.");
        }
        if (bk.rated) {
            throw fail("This booking has already been rated.");
        }
        bk.rated = true;
        bk.rating = rating;
        bk.remark = str(b, "remark");
        return new Reply(null, "Thank you for your feedback.");
    }

    private State.Booking ownBooking(JsonObject b, State.User u) {
        State.Booking bk = state.bookings.get(num(b, "videoConsultantId", -1));
        if (bk == null || bk.userId != u.id) {
            throw fail("Unknown booking.");
        }
        return bk;
    }

    private List<State.Booking> bookingsOf(State.User u, int status) {
        List<State.Booking> out = new ArrayList<>();
        for (State.Booking bk : state.bookings.values()) {
            if (bk.userId == u.id && bk.status == status) {
                out.add(bk);
            }
        }
        out.sort(Comparator.comparing((State.Booking bk) -> bk.date).thenComparing(bk -> State.parseTime(bk.time)));
        return out;
    }

    // ---- home, mood, notifications ----

    private Reply home(JsonObject b, State.User u) {
        JsonArray upcoming = new JsonArray();
        bookingsOf(u, State.UPCOMING).forEach(bk -> upcoming.add(appointment(bk)));
        JsonArray moods = new JsonArray();
        state.list("moodTypes").forEach(m -> moods.add(mood(m)));
        JsonObject todayMood = null;
        JsonObject moodType = state.find("moodTypes", "id", u.moodTypeId);
        if (LocalDate.now().equals(u.moodDate) && moodType != null) {
            todayMood = mood(moodType);
        }
        JsonObject ratingBooking = null;
        for (State.Booking bk : bookingsOf(u, State.COMPLETED)) {
            if (!bk.rated) {
                JsonObject doctor = state.doctor(bk.doctorId);
                ratingBooking = obj("bookingId", bk.id, "serviceTypeName", State.service(doctor, bk.serviceId).get("serviceTypeName"),
                        "name", doctor.get("name"));
                break;
            }
        }
        JsonArray topics = state.settings.getAsJsonArray("fcmTopics").deepCopy();
        topics.add("customer_" + u.id);
        JsonArray banners = new JsonArray();
        state.list("banners").forEach(x -> banners.add(obj("bannerImageId", x.get("bannerImageId"), "image", url(str(x, "image")))));
        return new Reply(obj("bannerImageList", banners, "categoryList", specialties(), "bookingList", upcoming,
                "moodTypeList", moods, "fcmTopicList", topics, "mood", todayMood, "customerInfo", user(u, sessionId),
                "ratingBooking", ratingBooking, "showRatingPopup", ratingBooking != null,
                "homeQuote", state.setting("homeQuote")));
    }

    private Reply saveMood(JsonObject b, State.User u) {
        JsonObject moodType = state.find("moodTypes", "id", num(b, "moodTypeId", -1));
        if (moodType == null) {
            throw fail("Unknown mood.");
        }
        int userId = num(b, "userId", 0);
        if (userId > 0 && userId != u.id) {
            throw fail("You can only save your own mood.");
        }
        u.moodTypeId = moodType.get("id").getAsInt();
        u.moodDate = LocalDate.now();
        return new Reply(null, "Today's mood saved: " + moodType.get("name").getAsString() + ".");
    }

    private Reply notificationList(JsonObject b, State.User u) {
        List<State.Note> mine = new ArrayList<>();
        for (int i = state.notes.size() - 1; i >= 0; i--) {
            if (state.notes.get(i).userId == u.id) {
                mine.add(state.notes.get(i));
            }
        }
        return new Reply(page(mine, num(b, "pageNo", 1), this::note));
    }

    private Reply notificationDetail(JsonObject b, State.User u) {
        long id = numLong(b, "notificationId", -1);
        for (State.Note n : state.notes) {
            if (n.id == id && n.userId == u.id) {
                return new Reply(note(n));
            }
        }
        throw fail("Unknown notification.");
    }

    // ---- model builders (keys as the app's models read them) ----

    private JsonObject user(State.User u, String session) {
        return obj("customerId", u.id, "name", u.name, "phoneNo", u.phoneNo, "profilePhoto", photo(u), "email", u.email,
                "dateOfBirth", u.dateOfBirth, "gender", u.gender, "genderDesc", state.codeDesc("genders", u.gender),
                "sessionId", session, "deviceToken", u.deviceToken, "regionId", u.regionId, "countryId", u.countryId,
                "education", u.education, "orgCustomer", false);
    }

    private JsonObject profile(State.User u) {
        JsonObject country = state.country(u.countryId);
        JsonObject city = state.city(u.countryId, u.regionId);
        String address = (city == null ? "" : str(city, "name") + ", ") + (country == null ? "" : str(country, "name"));
        int age = 0;
        try {
            age = Period.between(LocalDate.parse(u.dateOfBirth, State.DOB), LocalDate.now()).getYears();
        } catch (RuntimeException ignored) {
            // no or unreadable date of birth
        }
        return obj("customerId", u.id, "name", u.name, "phoneNo", u.phoneNo, "password", "", "gender", u.gender,
                "education", u.education, "genderDesc", state.codeDesc("genders", u.gender),
                "educationDesc", state.codeDesc("educations", u.education), "profilePhoto", photo(u),
                "dateOfBirth", u.dateOfBirth, "customerType", 1, "customerTypeDesc", "Individual", "status", 1,
                "statusDesc", "Active", "email", u.email, "userGuidLink", base + "pages/faq",
                "termAndConditionLink", base + "pages/terms", "point", 0, "pointText", "0 points", "address", address,
                "age", age, "regionId", u.regionId, "countryId", u.countryId);
    }

    private JsonArray specialties() {
        JsonArray list = new JsonArray();
        for (JsonObject s : state.list("specialties")) {
            list.add(obj("specialtyId", s.get("specialtyId"), "icon", url(str(s, "icon")),
                    "unselectedIcon", url(str(s, "unselectedIcon")), "name", s.get("name")));
        }
        return list;
    }

    private static String specializationNames(JsonObject d) {
        List<String> names = new ArrayList<>();
        d.getAsJsonArray("specializationObjectList").forEach(s -> names.add(s.getAsJsonObject().get("name").getAsString()));
        return String.join(", ", names);
    }

    private JsonObject doctor(JsonObject d) {
        return obj("doctorId", d.get("doctorId"), "profilePhoto", url(str(d, "profilePhoto")), "name", d.get("name"),
                "biography", d.get("biography"), "specialty", specialtyName(d), "bookingAdvanceHour", d.get("bookingAdvanceHour"),
                "specializationList", specializationNames(d),
                "doctorServiceTypeList", d.getAsJsonArray("doctorServiceTypeList").deepCopy(),
                "specializationObjectList", d.getAsJsonArray("specializationObjectList").deepCopy(),
                "language", d.get("language"), "countryName", d.get("countryName"));
    }

    /** Doctor and service keys shared by bookings and remaining packages (AppointmentVO). */
    private JsonObject doctorPart(int doctorId, int serviceId) {
        JsonObject d = state.doctor(doctorId);
        JsonObject s = State.service(d, serviceId);
        return obj("doctorId", doctorId, "doctorName", d.get("name"), "doctorProfileImage", url(str(d, "profilePhoto")),
                "profilePhoto", url(str(d, "profilePhoto")), "biography", d.get("biography"), "specialtyName", specialtyName(d),
                "specialization", specializationNames(d), "doctorEducation", d.get("education"),
                "serviceTypeId", serviceId, "serviceTypeName", s.get("serviceTypeName"),
                "clinicAddress", d.get("clinicAddress"), "clinicLocation", d.get("clinicLocation"));
    }

    private JsonObject appointment(State.Booking bk) {
        State.Pack p = state.packs.get(bk.packId);
        JsonObject vo = doctorPart(bk.doctorId, bk.serviceId);
        String[] statusDesc = {"", "Upcoming", "Cancelled", "Completed"};
        add(vo, "videoConsultantId", bk.id, "customerName", state.users.get(bk.userId).name,
                "meetingDate", State.shownDate(bk.date), "meetingTime", bk.time, "status", bk.status,
                "statusDesc", statusDesc[bk.status],
                "bookingTimezoneDisplay", state.timezone(bk.timezoneId).get("timezoneDisplay"),
                "onlineOrInPerson", bk.onlineOrInPerson, "onlineOrInPersonDesc", modeDesc(bk.onlineOrInPerson),
                "sessionPackagePrice", State.money(bk.price, bk.currencyCode), "currencyCode", bk.currencyCode,
                "bookingSuccessMessage", state.setting("bookingSuccessMessage"),
                "bookingPackageId", bk.packId, "remainingSession", p == null ? 0 : p.remaining,
                "totalAmountText", State.money(bk.price - bk.discount, bk.currencyCode), "caseBrief", bk.caseBrief,
                "onlineLink", bk.onlineOrInPerson == 1 ? base + state.setting("onlineMeetingPath") + bookingNo(bk) : "",
                "paymentRemark", bk.paymentRemark, "bookingNo", bookingNo(bk), "paymentType", Math.max(0, bk.paymentType),
                "paymentTypeDesc", bk.paymentType < 0 ? "Paid with package" : state.codeDesc("paymentTypes", bk.paymentType),
                "mapImage", bk.onlineOrInPerson == 2 ? url(state.setting("mapImage")) : "", "paymentSlip", url(bk.slip),
                "showCancelButton", bk.status == State.UPCOMING,
                "showRatingPopup", bk.status == State.COMPLETED && !bk.rated,
                "overseaPaymentContactUsList", overseaContacts());
        return vo;
    }

    private JsonObject note(State.Note n) {
        return obj("notificationId", n.id, "title", n.title, "message", n.message, "description", n.message,
                "createdTime", n.createdTime, "image", url(n.image), "videoConsultantId", n.videoConsultantId);
    }

    private JsonObject mood(JsonObject m) {
        return obj("id", m.get("id"), "icon", url(str(m, "icon")), "name", m.get("name"), "description", m.get("description"),
                "backgroundColor", m.get("backgroundColor"), "textColor", m.get("textColor"), "moodTypeId", m.get("id"));
    }

    private JsonObject timezone(JsonObject tz) {
        return obj("id", tz.get("id"), "time", "", "timezoneDisplay", tz.get("timezoneDisplay"), "alreadyBook", false);
    }

    private JsonArray overseaContacts() {
        JsonArray list = new JsonArray();
        for (JsonObject o : state.list("overseaContacts")) {
            list.add(obj("id", o.get("id"), "phoneNo", o.get("phoneNo"), "icon", url(str(o, "icon")),
                    "contactChannel", o.get("contactChannel")));
        }
        return list;
    }

    private JsonArray codes(String list, int selected) {
        JsonArray out = new JsonArray();
        for (JsonObject c : state.list(list)) {
            out.add(obj("code", c.get("code"), "desc", c.get("desc"), "isSelected", c.get("code").getAsInt() == selected));
        }
        return out;
    }

    private static <T> JsonArray page(List<T> items, int pageNo, java.util.function.Function<T, JsonObject> toJson) {
        JsonArray out = new JsonArray();
        int from = (Math.max(1, pageNo) - 1) * PAGE_SIZE;
        for (int i = from; i < Math.min(items.size(), from + PAGE_SIZE); i++) {
            out.add(toJson.apply(items.get(i)));
        }
        return out;
    }

    private JsonObject doctorOrFail(int doctorId) {
        JsonObject d = state.doctor(doctorId);
        if (d == null) {
            throw fail("Unknown doctor.");
        }
        return d;
    }

    private String specialtyName(JsonObject doctor) {
        return state.specialty(doctor.get("specialtyId").getAsInt()).get("name").getAsString();
    }

    private String photo(State.User u) {
        return url(u.photo.isEmpty() ? state.setting("defaultPhoto") : u.photo);
    }

    private String url(String imageName) {
        return imageName == null || imageName.isEmpty() ? "" : base + "images/" + imageName;
    }

    private static String modeDesc(int mode) {
        return mode == 2 ? "In Person" : "Online";
    }

    private static String bookingNo(State.Booking bk) {
        return String.format("BK%06d", bk.id);
    }

    /** Stores an uploaded image; one that can't be read fails as field's error with message. */
    private String upload(String base64, String prefix, String field, String message) {
        try {
            return state.storeUpload(base64, prefix);
        } catch (IllegalArgumentException e) {
            throw new Check().require(false, field, message).errorsFail();
        }
    }

    // ---- JSON helpers ----

    static Fail fail(String message) {
        return new Fail("-1", message, new JsonArray());
    }

    static JsonObject error(String field, String message) {
        return obj("errorMessage", message, "fieldCode", field);
    }

    /** Builds an object from key/value pairs; null values are left out. */
    static JsonObject obj(Object... keysAndValues) {
        return add(new JsonObject(), keysAndValues);
    }

    static JsonObject add(JsonObject o, Object... kv) {
        for (int i = 0; i < kv.length; i += 2) {
            String key = (String) kv[i];
            Object v = kv[i + 1];
            if (v instanceof JsonElement) {
                if (!((JsonElement) v).isJsonNull()) {
                    o.add(key, (JsonElement) v);
                }
            } else if (v instanceof Number) {
                o.addProperty(key, (Number) v);
            } else if (v instanceof Boolean) {
                o.addProperty(key, (Boolean) v);
            } else if (v != null) {
                o.addProperty(key, v.toString());
            }
        }
        return o;
    }

    /** A string field of a request; missing, null or non-text values read as "". */
    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && e.isJsonPrimitive() ? e.getAsString() : "";
    }

    /** An int field of a request (numbers or numeric text); anything else reads as def. */
    static int num(JsonObject o, String key, int def) {
        JsonElement e = o.get(key);
        try {
            return e != null && e.isJsonPrimitive() ? new java.math.BigDecimal(e.getAsString().trim()).intValueExact() : def;
        } catch (RuntimeException ex) {
            return def;
        }
    }

    private static long numLong(JsonObject o, String key, long def) {
        JsonElement e = o.get(key);
        try {
            return e != null && e.isJsonPrimitive() ? new java.math.BigDecimal(e.getAsString().trim()).longValueExact() : def;
        } catch (RuntimeException ex) {
            return def;
        }
    }
}
