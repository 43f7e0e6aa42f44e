// Stand-in for the app's server: in-memory state and the seed data.
// Everything lives in this object; callers hold its monitor while reading or changing it.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

final class State {
    static final DateTimeFormatter ISO_DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.ENGLISH);
    static final DateTimeFormatter SLOT_TIME = DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH);
    static final DateTimeFormatter DOB = DateTimeFormatter.ofPattern("dd/MM/yyyy", Locale.ENGLISH);
    static final DateTimeFormatter SHOWN_DATE = DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH);
    static final DateTimeFormatter NOTE_TIME = DateTimeFormatter.ofPattern("dd/MM/yyyy hh:mm a", Locale.ENGLISH);

    static final int UPCOMING = 1, CANCELLED = 2, COMPLETED = 3;
    static final int MMK = 1, USD = 2;

    static final class User {
        int id, gender, education, regionId, countryId, deviceType;
        String name, email, password, googleId = "", phoneNo = "", dateOfBirth = "", photo = "", deviceToken = "";
        int moodTypeId;
        LocalDate moodDate;
    }

    static final class Booking {
        int id, userId, doctorId, serviceId, packageId, packId, currencyCode, onlineOrInPerson, timezoneId;
        int promoCodeId, paymentType, bankId, price, discount, rating, status = UPCOMING;
        String date, time, caseBrief = "", confirmPhoneNo = "", paymentRemark = "", slip = "", cancelReason = "", remark = "";
        boolean rated;
    }

    /** A bought package of sessions; remaining counts the sessions not booked yet. */
    static final class Pack {
        int id, userId, doctorId, serviceId, packageId, currencyCode, onlineOrInPerson, total, remaining, price;
    }

    static final class Note {
        long id;
        int userId, videoConsultantId;
        String title, message, createdTime, image;
    }

    final JsonObject seed;
    final JsonObject settings;
    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, Integer> sessions = new HashMap<>();
    final Map<Integer, Booking> bookings = new LinkedHashMap<>();
    final Map<Integer, Pack> packs = new LinkedHashMap<>();
    final List<Note> notes = new ArrayList<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    int nextUserId = 1, nextBookingId = 1, nextPackId = 1, nextUploadId = 1;
    long nextNoteId = 1;

    State() {
        try (InputStream in = StubServer.class.getResourceAsStream("seed.json")) {
            if (in == null) {
                throw new IllegalStateException("seed.json is not on the classpath next to StubServer");
            }
            Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8);
            seed = StubServer.GSON.fromJson(reader, JsonObject.class);
        } catch (IOException e) {
            throw new IllegalStateException("cannot read seed.json", e);
        }
        settings = seed.getAsJsonObject("settings");
    }

    // ---- seed lookups (null when absent) ----

    List<JsonObject> list(String key) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray(key)) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    static JsonObject find(Iterable<JsonElement> items, String key, long id) {
        for (JsonElement e : items) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(key) && o.get(key).getAsLong() == id) {
                return o;
            }
        }
        return null;
    }

    JsonObject find(String list, String key, long id) {
        return find(seed.getAsJsonArray(list), key, id);
    }

    JsonObject doctor(int id) {
        return find("doctors", "doctorId", id);
    }

    JsonObject specialty(int id) {
        return find("specialties", "specialtyId", id);
    }

    static JsonObject service(JsonObject doctor, int serviceId) {
        return find(doctor.getAsJsonArray("doctorServiceTypeList"), "id", serviceId);
    }

    static JsonObject sessionPackage(JsonObject service, int packageId) {
        return find(service.getAsJsonArray("doctorSessionPackageList"), "id", packageId);
    }

    JsonObject myanmarTimezone() {
        for (JsonObject tz : list("timezones")) {
            if (tz.has("myanmar") && tz.get("myanmar").getAsBoolean()) {
                return tz;
            }
        }
        return list("timezones").get(0);
    }

    /** Unknown ids fall back to Myanmar time, the app's default. */
    JsonObject timezone(int id) {
        JsonObject tz = find("timezones", "id", id);
        return tz != null ? tz : myanmarTimezone();
    }

    JsonObject promoById(int id) {
        return find("promoCodes", "promoCodeId", id);
    }

    JsonObject promoByCode(String code) {
        for (JsonObject p : list("promoCodes")) {
            if (p.get("code").getAsString().equalsIgnoreCase(code.trim())) {
                return p;
            }
        }
        return null;
    }

    static boolean promoAllows(JsonObject promo, int doctorId) {
        JsonArray ids = promo.getAsJsonArray("doctorIds");
        if (ids == null || ids.size() == 0) {
            return true;
        }
        for (JsonElement e : ids) {
            if (e.getAsInt() == doctorId) {
                return true;
            }
        }
        return false;
    }

    JsonObject country(int id) {
        return find("countries", "id", id);
    }

    JsonObject city(int countryId, int cityId) {
        JsonObject country = country(countryId);
        return country == null ? null : find(country.getAsJsonArray("cities"), "id", cityId);
    }

    String codeDesc(String list, int code) {
        JsonObject o = find(list, "code", code);
        return o == null ? "" : o.get("desc").getAsString();
    }

    String setting(String key) {
        return settings.get(key).getAsString();
    }

    int intSetting(String key) {
        return settings.get(key).getAsInt();
    }

    /** Slot times offered on the given day; empty when the day is closed. */
    List<String> slots(LocalDate date) {
        String day = date.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.ENGLISH);
        List<String> out = new ArrayList<>();
        JsonArray times = seed.getAsJsonObject("slotTimes").getAsJsonArray(day);
        if (times != null) {
            for (JsonElement t : times) {
                out.add(t.getAsString());
            }
        }
        return out;
    }

    boolean slotTaken(int doctorId, String date, String time) {
        for (Booking b : bookings.values()) {
            if (b.doctorId == doctorId && b.status != CANCELLED && b.date.equals(date) && b.time.equalsIgnoreCase(time)) {
                return true;
            }
        }
        return false;
    }

    // ---- users and sessions ----

    User userByEmail(String email) {
        for (User u : users.values()) {
            if (u.email.equalsIgnoreCase(email.trim())) {
                return u;
            }
        }
        return null;
    }

    User addUser(String name, String email, String password) {
        User u = new User();
        u.id = nextUserId++;
        u.name = name.trim();
        u.email = email.trim();
        u.password = password;
        users.put(u.id, u);
        return u;
    }

    String newSession(User u) {
        String sessionId = java.util.UUID.randomUUID().toString().replace("-", "");
        sessions.put(sessionId, u.id);
        return sessionId;
    }

    void loadSeedUsers() {
        for (JsonObject s : list("users")) {
            User u = addUser(s.get("name").getAsString(), s.get("email").getAsString(), s.get("password").getAsString());
            u.phoneNo = s.get("phoneNo").getAsString();
            u.dateOfBirth = s.get("dateOfBirth").getAsString();
            u.gender = s.get("gender").getAsInt();
            u.education = s.get("education").getAsInt();
            u.countryId = s.get("countryId").getAsInt();
            u.regionId = s.get("regionId").getAsInt();
        }
    }

    // ---- notifications ----

    Note addNote(int userId, String title, String message, String image, int videoConsultantId) {
        Note n = new Note();
        n.id = nextNoteId++;
        n.userId = userId;
        n.title = title;
        n.message = message;
        n.image = image;
        n.videoConsultantId = videoConsultantId;
        n.createdTime = java.time.LocalDateTime.now().format(NOTE_TIME);
        notes.add(n);
        return n;
    }

    // ---- images ----

    /** Stores an uploaded base64 image (whitespace and a data: prefix are ignored); returns its name. */
    String storeUpload(String base64, String prefix) {
        String clean = base64.replaceAll("\\s", "");
        if (clean.startsWith("data:") && clean.contains(",")) {
            clean = clean.substring(clean.indexOf(',') + 1);
        }
        byte[] bytes = java.util.Base64.getDecoder().decode(clean);
        if (bytes.length == 0) {
            throw new IllegalArgumentException("empty image");
        }
        String ext = isPng(bytes) ? ".png" : ".jpg";
        String name = prefix + "-" + nextUploadId++ + ext;
        uploads.put(name, bytes);
        return name;
    }

    /** Bytes of an uploaded image or of a generated seed image; null if unknown. */
    byte[] image(String name) {
        byte[] bytes = uploads.get(name);
        if (bytes == null && seed.getAsJsonObject("images").has(name)) {
            bytes = solidPng(seed.getAsJsonObject("images").get(name).getAsString());
            uploads.put(name, bytes);
        }
        return bytes;
    }

    static boolean isPng(byte[] b) {
        return b.length > 4 && (b[0] & 0xff) == 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G';
    }

    /** A 16x16 PNG of one colour, written by hand so no AWT is needed. */
    static byte[] solidPng(String hex) {
        int rgb = Integer.parseInt(hex.substring(1), 16);
        int size = 16;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < size; y++) {
            raw.write(0);
            for (int x = 0; x < size; x++) {
                raw.write(rgb >> 16);
                raw.write(rgb >> 8);
                raw.write(rgb);
            }
        }
        try {
            ByteArrayOutputStream zipped = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(zipped)) {
                z.write(raw.toByteArray());
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            png.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            chunk(png, "IHDR", ByteBuffer.allocate(13).putInt(size).putInt(size).put((byte) 8).put((byte) 2)
                    .put((byte) 0).put((byte) 0).put((byte) 0).array());
            chunk(png, "IDAT", zipped.toByteArray());
            chunk(png, "IEND", new byte[0]);
            return png.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt(data.length).array());
        out.write(typeBytes);
        out.write(data);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    // ---- formatting ----

    static String money(int amount, int currency) {
        return String.format(Locale.ENGLISH, "%,d %s", amount, currency == USD ? "USD" : "MMK");
    }

    static int price(JsonObject sessionPackage, int currency) {
        return currency == USD
                ? new java.math.BigDecimal(sessionPackage.get("packagePriceUsd").getAsString()).intValue()
                : sessionPackage.get("packagePriceMmk").getAsInt();
    }

    static LocalDate parseDate(String text) {
        try {
            return LocalDate.parse(text.trim(), ISO_DATE);
        } catch (RuntimeException e) {
            return null;
        }
    }

    static LocalTime parseTime(String text) {
        try {
            return LocalTime.parse(text.trim().toUpperCase(Locale.ENGLISH), SLOT_TIME);
        } catch (RuntimeException e) {
            return LocalTime.MIDNIGHT;
        }
    }

    static String shownDate(String isoDate) {
        LocalDate d = parseDate(isoDate);
        return d == null ? isoDate : d.format(SHOWN_DATE);
    }
}
