/*
 * Stand-in for the servers the app talks to and that can't be had here, for tests and the local
 * start: the partner's ticketing API (HomeService, MembershipService), the vehicle-status service
 * (VehicleStatusApi) and the bank's 3-D Secure page. One JDK HttpServer on 127.0.0.1 holding all
 * state in memory; nothing is canned, every answer comes from that state.
 *
 * Paths (all POST with JSON unless noted, errors are HTTP 200 with a "message"):
 *   client/getsession (unwrapped body), membership/userlogin, web/* ({"data": ...} in,
 *   {"status","data"} out, "message" only on error), api/ (JSON-RPC, dispatched on "method":
 *   members.byemail, members.sendpasswordsms, members.setpassword, tickets.find, tickets.new,
 *   tickets.bypnr; "error" on failure), vehicle/status ({"Plate","Auth"} in, unwrapped
 *   {"success","description","values"} out).
 *   3-D Secure (GET, HTML): Payment/PurchaseProcessStatus/{orderCode} is the bank page; its
 *   "Onayla" button posts to Payment/Approve/{orderCode}, "İptal" to Payment/Reject/{orderCode};
 *   both redirect (302) to the success-uri / fail-uri the app sent with web/purchase (default:
 *   Payment/CompletePurchase/{orderCode} on this server, which also answers with a small page).
 *
 * Choosing the purchase path (web/purchase): the card number decides.
 *   - a card number starting with 5 (e.g. SECURE_CARD 5555555555554444) needs 3-D Secure: the answer
 *     is success=true, completed=false and the order stays pending until the 3-D Secure page (or
 *     approve3DSecure) approves it;
 *   - any other valid card (e.g. DIRECT_CARD 4111111111111111) is charged at once: completed=true;
 *   - security code 000 (DECLINED_CVC) is declined: data.success=false with data.message.
 *   Card numbers must pass the Luhn check (or be 15 digits starting with 37), expiry MM/YY not past.
 *
 * Network (see Network.java): stations 1 İSTANBUL, 2 ANKARA, 3 İZMİR, 4 BURSA, 5 ESKİŞEHİR,
 * 6 KONYA, 7 ANTALYA, 8 AFYONKARAHİSAR, 9 KAYSERİ; ten lines run every day (L09 ANKARA-KAYSERİ and
 * L10 back run only on even epoch days, so ANKARA<->KAYSERİ has no journey every other day).
 * Journey ids are "<runKey>-<originId>-<destinationId>". Seats 1-10 are never sold at the counter,
 * so they start free on every journey (the seeded demo orders below use seats 9 and 10 of three
 * runs).
 *
 * Seeded at start: partner user web / YOUR_SECRET (membership/userlogin, as SplashViewModel sends); customer DEMO_EMAIL / DEMO_PASSWORD
 * (T.C. DEMO_GOV_ID, phone DEMO_PHONE) with a past order (DEMO_PAST_PNR), a future order of two
 * passengers (DEMO_FUTURE_PNR), and an open ticket İSTANBUL-ANKARA (DEMO_OPEN_PNR).
 * Tokens: read from "Authorization: Bearer ..." (as ApiModule sends; a "token" header works too); only the customer calls
 * (getcustomeruser, getcustomertickets, UpdateCustomerUser, CancelMembership, DeactivateCustomer)
 * need a customer token.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Supplier;
import java.util.regex.Pattern;

import static standin.Network.TS;

public final class StandInServer {
    public static final String PARTNER_USER = "web", PARTNER_PASSWORD = "YOUR_SECRET";
    public static final String DEMO_EMAIL = "ayse.yilmaz@example.com", DEMO_PASSWORD = "1234";
    public static final long DEMO_GOV_ID = 10000000146L, DEMO_PHONE = 5321234567L;
    public static final String DEMO_PAST_PNR = "7000000000001", DEMO_FUTURE_PNR = "7000000000002", DEMO_OPEN_PNR = "7000000000004";
    public static final String DIRECT_CARD = "4111111111111111", SECURE_CARD = "5555555555554444", DECLINED_CVC = "000";

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    private static final Locale TR = Locale.forLanguageTag("tr-TR");
    private static final Map<String, String> SETTINGS = new LinkedHashMap<>();
    static {
        String[] kv = {
            "SendWebReservationSMSContent", "{PNR} kodlu rezervasyonunuz oluşturuldu.", "WebWayStationDisplayName", "Ara durak",
            "DefaultWebOrigin", "1", "CanApplyWebDiscountCode", "false", "CanWebRefund", "true", "SendWebPurchaseSMS", "true",
            "DefaultWebDestination", "2", "ApplyWebMaxFemalePassenger", "4", "CanWebReserve", "false",
            "CanUseWebOpenTicketWithoutSubscription", "false", "ShowWebService", "false", "WebSubscriptionPhoneVerificationRequired", "false",
            "SendWebPurchaseSMSContent", "{PNR} kodlu biletiniz oluşturuldu. İyi yolculuklar.", "WebRefundDepartureOffset", "60",
            "EnableHESCode", "false", "DefaultWebSubscriptionDiscountRate", "0", "WebGovIdRequired", "true", "ApplyWebMaxSeatCount", "4",
            "CanWebOpen", "true", "HESCodeIsRequired", "false", "ApplyWebMaxReservationCount", "0", "SendWebReservationSMS", "false",
            "WebOrderDescriptionDisplayName", "Açıklama"};
        for (int i = 0; i < kv.length; i += 2) SETTINGS.put(kv[i], kv[i + 1]);
    }

    /** A refusal: the message goes to the app (web: top-level message; api: error). declined = card refused. */
    @SuppressWarnings("serial")
    private static final class Fail extends RuntimeException {
        final String status; final int code; final boolean declined;
        Fail(String message) { this(message, "Unknown", 400, false); }
        Fail(String message, String status, int code, boolean declined) {
            super(message, null, false, false);
            this.status = status; this.code = code; this.declined = declined;
        }
    }

    private static final class Token {
        final Integer customerId; final LocalDateTime expires;
        Token(Integer customerId, LocalDateTime expires) { this.customerId = customerId; this.expires = expires; }
    }

    private static final class Customer {
        int id; String email, firstName, lastName, passwordHash, deactivationCode, lastSmsPassword, nationality = "TR";
        Boolean gender; Long phone, govId; LocalDateTime created, codeUntil; boolean active = true;
    }

    private enum Status { PREPARED, PENDING_3DS, COMPLETED }

    private static final class Order {
        int id; String code, successUri, failUri, card, lastError; Network.Segment seg; Integer customerId;
        Status status = Status.PREPARED; LocalDateTime created, holdUntil, paid; final List<Pax> pax = new ArrayList<>();

        /** What the app sees: Purchased while a seat is still held, else Open, else PurchaseRefunded, else Used. */
        String state() {
            if (status != Status.COMPLETED) return status == Status.PENDING_3DS ? "Pending3DSecure" : "Prepared";
            for (String s : new String[]{"Purchased", "Open"}) for (Pax x : pax) if (s.equals(x.state)) return s;
            for (Pax x : pax) if (!"PurchaseRefunded".equals(x.state)) return "Used";
            return "PurchaseRefunded";
        }
        double total() { return pax.stream().mapToDouble(x -> x.price).sum(); }
    }

    private static final class Pax {
        int id, seat; boolean male; double price; Integer openPassengerId; Long phone, govId;
        String pnr, state, firstName, lastName, email, nationality = "TR", passport, hesCode;
        String fullName() { return firstName == null ? null : (firstName + " " + lastName).trim(); }
    }

    private final HttpServer http;
    private final ExecutorService pool;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, String> devices = new HashMap<>();
    private final Map<String, Token> tokens = new HashMap<>();
    private final List<Customer> customers = new ArrayList<>();
    private final List<Order> orders = new ArrayList<>();
    private final java.util.Set<String> noFix = new java.util.HashSet<>();
    private final LocalDateTime started = now();
    private int nextCustomerId = 101, nextOrderId = 1001, nextPassengerId = 5001;
    private volatile boolean verbose;

    private StandInServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::exchange);
        seed();
        http.start();
    }

    /** Starts on 127.0.0.1:port (0 = any free port). */
    public static StandInServer start(int port) throws IOException { return new StandInServer(port); }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public int port() { return http.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

    public static void main(String[] args) throws Exception {
        StandInServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        server.verbose = true;
        System.out.println("[stand-in] listening on " + server.baseUrl() + " (demo customer " + DEMO_EMAIL + " / " + DEMO_PASSWORD + ")");
        new CountDownLatch(1).await();
    }

    // ---------------------------------------------------------------- helpers for tests

    /** Approves a pending 3-D Secure payment, as the bank page's "Onayla" button does. */
    public synchronized boolean approve3DSecure(String orderCode) {
        Order o = orderByCode(orderCode);
        if (o == null || o.status != Status.PENDING_3DS) return false;
        complete(o);
        return true;
    }

    /** Refuses a pending 3-D Secure payment, as the page's "İptal" button does; the order can be paid again. */
    public synchronized boolean reject3DSecure(String orderCode) {
        Order o = orderByCode(orderCode);
        if (o == null || o.status != Status.PENDING_3DS) return false;
        reject(o);
        return true;
    }

    /** The code web/CancelMembership "e-mailed" to this customer, or null. */
    public synchronized String lastDeactivationCode(String email) {
        Customer c = byEmail(email, false);
        return c == null ? null : c.deactivationCode;
    }

    /** The password members.sendpasswordsms "texted" to this customer, or null. */
    public synchronized String lastSmsPassword(String email) {
        Customer c = byEmail(email, false);
        return c == null ? null : c.lastSmsPassword;
    }

    /** The seat's type as web/getjourneyseats shows it (Available, AvailableM/F, TakenM/F), or null. */
    public synchronized String seatType(String journeyId, int seat) {
        Network.Segment s = Network.segment(journeyId);
        if (s == null || seat < 1 || seat > s.run.line.seatCount()) return null;
        return seatType(s.run, occupied(s.run, null), seat);
    }

    /** This bus's tracker loses its fix: vehicle/status still answers success, with no position. */
    public synchronized void loseFix(String plate) { noFix.add(plate.replaceAll("\\s", "").toUpperCase(Locale.ROOT)); }

    /** Ids of all journeys from origin to destination leaving origin on that date. */
    public List<String> journeyIds(int originId, int destinationId, LocalDate date) {
        List<String> ids = new ArrayList<>();
        for (Network.Segment s : Network.segments(originId, destinationId, date.atStartOfDay(), date.atTime(23, 59, 59))) ids.add(s.id());
        return ids;
    }

    public boolean hasJourneys(int originId, int destinationId, LocalDate date) { return !journeyIds(originId, destinationId, date).isEmpty(); }

    public String plateOf(String journeyId) {
        Network.Segment s = Network.segment(journeyId);
        return s == null ? null : s.run.plate();
    }

    /** Order state by order code or PNR: Prepared, Pending3DSecure, Purchased, Open, PurchaseRefunded, Used; null if unknown. */
    public synchronized String orderState(String orderCodeOrPnr) {
        for (Order o : orders) if (matchesKey(o, orderCodeOrPnr)) return o.state();
        return null;
    }

    /** One passenger's state by its PNR: Purchased, Open, PurchaseRefunded, Used; null if unknown. */
    public synchronized String passengerState(String pnr) {
        for (Order o : orders) for (Pax x : o.pax) if (x.pnr.equals(pnr)) return x.state;
        return null;
    }

    public synchronized List<String> pnrs(String orderCode) {
        List<String> out = new ArrayList<>();
        Order o = orderByCode(orderCode);
        if (o != null) for (Pax x : o.pax) out.add(x.pnr);
        return out;
    }

    public String paymentPageUrl(String orderCode) { return baseUrl() + "Payment/PurchaseProcessStatus/" + orderCode; }

    public String completionUrl(String orderCode) { return baseUrl() + "Payment/CompletePurchase/" + orderCode; }

    // ---------------------------------------------------------------- HTTP

    private void exchange(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath(), p = path.toLowerCase(Locale.ROOT);
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host == null ? "127.0.0.1:" + port() : host) + "/";
            if (p.startsWith("/payment/")) {
                page(ex, path);
                return;
            }
            if (!"POST".equals(ex.getRequestMethod())) {
                reply(ex, 405, "application/json", "{\"message\":\"POST bekleniyor\"}");
                return;
            }
            String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonElement body;
            try {
                body = text.isBlank() ? new JsonObject() : JsonParser.parseString(text);
            } catch (JsonParseException e) {
                reply(ex, 400, "application/json", "{\"message\":\"Geçersiz JSON\"}");
                return;
            }
            JsonElement out;
            synchronized (this) {
                out = route(p, body, token(ex.getRequestHeaders()), base);
            }
            if (verbose) System.out.println("[stand-in] " + path + " " + text + " -> " + (out == null ? 404 : GSON.toJson(out)));
            if (out == null) reply(ex, 404, "application/json", GSON.toJson(obj("message", "Bilinmeyen adres: " + path)));
            else reply(ex, 200, "application/json; charset=utf-8", GSON.toJson(out));
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply(ex, 500, "application/json", GSON.toJson(obj("message", "Sunucu hatası: " + e)));
        } finally {
            ex.close();
        }
    }

    private static void reply(HttpExchange ex, int status, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static String token(Headers h) {
        for (String name : new String[]{"token", "Authorization", "X-Token", "Auth-Token"}) {
            String v = h.getFirst(name);
            if (v != null && !v.isBlank()) return v.replaceFirst("(?i)^bearer\\s+", "").trim();
        }
        return null;
    }

    private JsonElement route(String p, JsonElement body, String token, String base) {
        if (p.equals("/api") || p.equals("/api/")) return rpc(body, token);
        if (p.equals("/vehicle/status")) return vehicle(body);
        if (p.equals("/client/getsession")) return web(() -> session(body));
        JsonElement d = get(body, "data");
        JsonElement data = d == null ? JsonNull.INSTANCE : d;
        switch (p) {
            case "/membership/userlogin": return web(() -> partnerLogin(data));
            case "/web/getpartnerwebsettings": return web(() -> SETTINGS);
            case "/web/getstations": return web(this::stations);
            case "/web/getroutes": return web(() -> routes(data));
            case "/web/getjourneys": return web(() -> journeys(data, false));
            case "/web/getjourneyssincelastthreedays": return web(() -> journeys(data, true));
            case "/web/getjourneyseats": return web(() -> seats(data));
            case "/web/prepareorder": return web(() -> prepareOrder(data, token));
            case "/web/purchase": return web(() -> purchase(data, token, base, false));
            case "/web/purchasewithopenpassenger": return web(() -> purchase(data, token, base, true));
            case "/web/purchasestatus": return web(() -> purchaseResult(order(str(data, "order-code")), base, null));
            case "/web/searchorder": return web(() -> searchOrder(data));
            case "/web/customerlogin": return web(() -> login(data));
            case "/web/registercustomer": return web(() -> register(data));
            case "/web/getcustomeruser": return web(() -> user(customer(token)));
            case "/web/updatecustomeruser": return web(() -> updateCustomer(data, token));
            case "/web/getcustomertickets": return web(() -> customerTickets(token));
            case "/web/refundpassengers": return web(() -> refundOrOpen(data, token, false));
            case "/web/openpassengers": return web(() -> refundOrOpen(data, token, true));
            case "/web/cancelmembership": return web(() -> cancelMembership(token));
            case "/web/deactivatecustomer": return web(() -> deactivate(data, token));
            default: return null;
        }
    }

    /** CytavexResponseModel: data on success, message (and no data) on a refusal. */
    private static JsonElement web(Supplier<Object> call) {
        String id = UUID.randomUUID().toString();
        try {
            return obj("status", "Success", "data", call.get(), "api-request-id", id, "controller", "web");
        } catch (Fail f) {
            return obj("status", f.status, "message", f.getMessage(), "user-message", f.getMessage(), "api-request-id", id, "controller", "web");
        }
    }

    // ---------------------------------------------------------------- session, partner, stations, journeys

    private Object session(JsonElement body) {
        String equipment = str(get(body, "application"), "equipment-id");
        String device = equipment == null ? UUID.randomUUID().toString() : devices.computeIfAbsent(equipment, k -> UUID.randomUUID().toString());
        return obj("session-id", UUID.randomUUID().toString(), "device-id", device);
    }

    private Object partnerLogin(JsonElement data) {
        if (!PARTNER_USER.equals(str(data, "username")) || !PARTNER_PASSWORD.equals(str(data, "password")))
            throw new Fail("Kullanıcı adı veya şifre hatalı");
        LocalDateTime exp = now().plusHours(12);
        String t = issue(null, exp);
        Integer branch = intOrNull(str(data, "branch-id"));
        int b = branch == null ? 1 : branch;
        return obj("branch-id", b, "branches", List.of(obj("id", b, "name", "Web Şube")), "module-id", "WEB",
            "password-is-weak", false, "preferred-culture", "tr-TR", "require-strong-password-checking", false, "state", "Active",
            "time-to-change-password", false, "token", obj("data", t, "expiration", exp.format(TS), "record-id", 1, "type", "Partner"),
            "user-modules", List.of(obj("id", 1, "module-id", "WEB", "partner-id", 1, "user-id", 1)));
    }

    private Object stations() {
        List<Object> out = new ArrayList<>();
        for (Network.Station s : Network.STATIONS)
            out.add(obj("id", s.id, "name", s.name, "platform", s.platform, "contact", obj("phone", s.phone, "address", s.address),
                "position", obj("lat", s.lat, "lon", s.lon), "updated", started.format(TS)));
        return out;
    }

    private Object routes(JsonElement data) {
        Integer id = intOrNull(scalar(data));
        if (id == null) throw new Fail("Durak seçilmeli");
        if (Network.station(id) == null) throw new Fail("Durak bulunamadı");
        return Network.reachableFrom(id);
    }

    private Object journeys(JsonElement data, boolean sinceLastThreeDays) {
        Integer o = intOrNull(str(data, "origin")), d = intOrNull(str(data, "destination"));
        if (o == null || d == null) throw new Fail("Kalkış ve varış noktası seçilmeli");
        if (Network.station(o) == null || Network.station(d) == null) throw new Fail("Durak bulunamadı");
        if (o.equals(d)) throw new Fail("Kalkış ve varış noktası aynı olamaz");
        LocalDateTime from = time(data, "from"), to = time(data, "to"), now = now();
        if (to.isBefore(from)) throw new Fail("Bitiş zamanı başlangıçtan önce olamaz");
        if (sinceLastThreeDays) {
            if (to.isAfter(now)) to = now;
            LocalDateTime earliest = now.toLocalDate().minusDays(3).atStartOfDay();
            if (from.isBefore(earliest)) from = earliest;
        } else if (from.isBefore(now)) {
            from = now;
        }
        if (java.time.Duration.between(from, to).toDays() > 7) throw new Fail("En fazla 7 günlük aralık sorgulanabilir");
        List<Object> out = new ArrayList<>();
        if (!to.isBefore(from)) for (Network.Segment s : Network.segments(o, d, from, to)) out.add(journey(s));
        return out;
    }

    private JsonObject journey(Network.Segment s) {
        Network.Run r = s.run;
        List<Object> route = new ArrayList<>();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < r.line.stops.length; i++) {
            Network.Station st = Network.station(r.line.stops[i]);
            route.add(obj("id", String.valueOf(st.id), "name", st.name, "time", r.time(i).format(TS)));
            names.add(st.name);
        }
        int free = r.line.seatCount() - occupied(r, null).size();
        return obj("id", s.id(), "type", "Bus", "route", route,
            "price", obj("currency", "TRY", "original", s.originalPrice(), "internet", s.price()),
            "reservation", obj("allowed-until", s.departure().minusHours(12).format(TS), "valid-until", s.departure().minusHours(1).format(TS)),
            "bus", obj("name", r.line.busName, "type", r.line.busType, "floors", 1, "seats", r.line.seatCount(), "license-plate", r.plate()),
            "features", obj("1", "Ücretsiz Wi-Fi"), "max-single-females", 4, "max-single-seats", 4,
            "description", "Güzergah: " + String.join(" - ", names), "available-seat-count", free);
    }

    // ---------------------------------------------------------------- seats

    /** Seat -> gender (true = male) of every seat sold or held on this run, leaving out one order. */
    private Map<Integer, Boolean> occupied(Network.Run r, Order except) {
        Map<Integer, Boolean> m = new HashMap<>();
        for (int[] c : Network.cells(r.line)) {
            Boolean g = c[0] == 0 ? null : Network.counterSale(r, c[0]);
            if (g != null) m.put(c[0], g);
        }
        String key = r.key();
        LocalDateTime now = now();
        for (Order o : orders) {
            if (o == except || !o.seg.run.key().equals(key)) continue;
            for (Pax x : o.pax) if (o.status == Status.COMPLETED ? "Purchased".equals(x.state) : o.holdUntil.isAfter(now)) m.put(x.seat, x.male);
        }
        return m;
    }

    /** A free seat next to a stranger is for that stranger's gender only. */
    private static String seatType(Network.Run r, Map<Integer, Boolean> occ, int seat) {
        Boolean g = occ.get(seat);
        if (g != null) return g ? "TakenM" : "TakenF";
        int n = Network.neighbour(r.line, seat);
        Boolean ng = n == 0 ? null : occ.get(n);
        return ng == null ? "Available" : ng ? "AvailableM" : "AvailableF";
    }

    private Object seats(JsonElement data) {
        Network.Segment s = Network.segment(scalar(data));
        if (s == null) throw new Fail("Sefer bulunamadı");
        return seatMap(s);
    }

    /** BusJourneyDetailsCellDTO: {id, contact{license-plate, phone}, seats{cells, pricings, lht}, pricing}. */
    private JsonObject seatMap(Network.Segment s) {
        Network.Line l = s.run.line;
        Map<Integer, Boolean> occ = occupied(s.run, null);
        List<Object> cells = new ArrayList<>();
        for (int[] c : Network.cells(l)) {
            if (c[0] == 0) {
                cells.add(obj("seat", 0, "floor", 1, "row", c[1], "col", c[2], "type", "None", "available", false, "gender", false, "isDouble", false));
                continue;
            }
            String type = seatType(s.run, occ, c[0]);
            cells.add(obj("seat", c[0], "floor", 1, "row", c[1], "col", c[2], "type", type, "available", type.startsWith("Available"),
                "gender", Boolean.TRUE.equals(occ.get(c[0])), "pricing", 1, "isDouble", Network.neighbour(l, c[0]) != 0));
        }
        JsonObject prices = obj("Adult", s.price());
        return obj("id", s.id(), "contact", obj("license-plate", s.run.plate(), "phone", s.origin().phone),
            "seats", obj("cells", cells, "pricings", List.of(obj("id", 1, "prices", prices)), "lht", false),
            "pricing", List.of(obj("id", 1, "name", "Tam", "prices", prices)));
    }

    // ---------------------------------------------------------------- orders and purchases

    private JsonObject prepareOrder(JsonElement data, String token) {
        Network.Segment s = Network.segment(str(data, "journey-id"));
        if (s == null) throw new Fail("Sefer bulunamadı");
        if (!s.departure().isAfter(now())) throw new Fail("Bu seferin kalkış saati geçti");
        JsonArray ps = arr(data, "passengers");
        if (ps.size() == 0) throw new Fail("En az bir koltuk seçilmeli");
        if (ps.size() > Integer.parseInt(SETTINGS.get("ApplyWebMaxSeatCount"))) throw new Fail("Bir siparişte en fazla 4 koltuk alınabilir");
        Map<Integer, Boolean> occ = occupied(s.run, null);
        Map<Integer, Boolean> wanted = new LinkedHashMap<>();
        for (JsonElement e : ps) {
            Integer seat = intOrNull(str(e, "seat-number"));
            Boolean male = bool(e, "gender");
            if (seat == null || seat < 1 || seat > s.run.line.seatCount()) throw new Fail("Geçersiz koltuk numarası: " + seat);
            if (wanted.containsKey(seat)) throw new Fail("Koltuk " + seat + " birden fazla seçilmiş");
            if (male == null) throw new Fail("Koltuk " + seat + " için yolcu cinsiyeti belirtilmeli");
            if (occ.containsKey(seat)) throw new Fail("Koltuk " + seat + " dolu");
            wanted.put(seat, male);
        }
        for (Map.Entry<Integer, Boolean> w : wanted.entrySet()) {
            Boolean ng = occ.get(Network.neighbour(s.run.line, w.getKey()));
            if (ng != null && !ng.equals(w.getValue()))
                throw new Fail("Koltuk " + w.getKey() + " yalnızca " + (ng ? "erkek" : "kadın") + " yolculara satılabilir");
        }
        Order o = new Order();
        o.id = nextOrderId++; o.code = newOrderCode(); o.seg = s; o.created = now(); o.holdUntil = o.created.plusMinutes(15);
        Customer c = optionalCustomer(token);
        o.customerId = c == null ? null : c.id;
        for (Map.Entry<Integer, Boolean> w : wanted.entrySet()) {
            Pax x = new Pax();
            x.id = nextPassengerId++;
            x.seat = w.getKey(); x.male = w.getValue(); x.price = s.price(); x.pnr = newPnr();
            o.pax.add(x);
        }
        orders.add(o);
        String desc = s.origin().name + " - " + s.destination().name + " " + s.departure().format(TS);
        List<Object> items = new ArrayList<>(), pax = new ArrayList<>();
        for (Pax x : o.pax) {
            items.add(obj("id-numeric", x.id, "id-alpha", x.pnr, "unit-price", x.price, "quantity", 1, "description", "Koltuk " + x.seat + ", " + desc));
            pax.add(pax(o, x));
        }
        return obj("id", o.id, "pos-order", obj("code", o.code, "currency", "TRY", "items", items, "installments", 1, "group", "Bus", "description", desc),
            "pos-customer", "web", "payment", "Card", "passengers", pax, "success-uri", completion(o), "fail-uri", completion(o),
            "total-price", o.total(), "partner-id", 1, "show-reservation-button", false);
    }

    private Object purchase(JsonElement data, String token, String base, boolean open) {
        try {
            return purchaseResult(pay(data, token, open, true), base, null);
        } catch (Fail f) {
            if (!f.declined) throw f;
            return purchaseResult(order(str(data, "order-code")), base, f.getMessage());
        }
    }

    /** Checks and charges a prepared order (or pays it with open tickets); 3-D Secure cards leave it pending. */
    private Order pay(JsonElement data, String token, boolean open, boolean allow3ds) {
        Order o = order(str(data, "order-code"));
        if (o.status == Status.COMPLETED) throw new Fail("Bu siparişin ödemesi zaten alındı");
        String jid = str(data, "journey-id");
        if (jid != null && !jid.equals(o.seg.id())) throw new Fail("Sefer bilgisi siparişle uyuşmuyor");
        LocalDateTime now = now();
        if (!o.seg.departure().isAfter(now)) throw new Fail("Bu seferin kalkış saati geçti");
        if (!o.holdUntil.isAfter(now)) {
            Map<Integer, Boolean> occ = occupied(o.seg.run, o);
            for (Pax x : o.pax) if (occ.containsKey(x.seat)) throw new Fail("Koltuk ayırma süresi doldu, koltuk " + x.seat + " satıldı. Lütfen yeni koltuk seçin");
        }
        JsonArray ps = arr(data, "passengers");
        if (ps.size() != o.pax.size()) throw new Fail("Yolcu sayısı siparişle uyuşmuyor");
        List<Runnable> apply = new ArrayList<>();
        List<Pax> opens = new ArrayList<>();
        boolean hasContact = false;
        for (int i = 0; i < ps.size(); i++) {
            JsonElement e = ps.get(i);
            Integer pid = intOrNull(str(e, "id"));
            Pax x = pid == null ? o.pax.get(i) : o.pax.stream().filter(p -> p.id == pid).findFirst().orElseThrow(() -> new Fail("Yolcu siparişte yok: " + pid));
            Integer seat = intOrNull(str(e, "seat-number"));
            if (seat != null && seat != x.seat) throw new Fail("Koltuk numarası siparişle uyuşmuyor: " + seat);
            Boolean male = bool(e, "gender");
            if (male != null && male != x.male) throw new Fail("Koltuk " + x.seat + " için cinsiyet siparişle uyuşmuyor");
            String[] name = names(str(e, "first-name"), str(e, "last-name"), str(e, "full-name"));
            if (name == null) throw new Fail("Koltuk " + x.seat + " için yolcu adı ve soyadı gerekli");
            String nat = str(e, "nationality") == null ? "TR" : str(e, "nationality").toUpperCase(Locale.ROOT);
            Long gov = lng(e, "gov-id");
            String passport = str(e, "passport-number"), email = str(e, "email"), hes = str(e, "hes-code");
            if (nat.equals("TR") && (gov == null || !validTckn(gov))) throw new Fail("Koltuk " + x.seat + " için geçerli bir T.C. kimlik numarası gerekli");
            if (!nat.equals("TR") && passport == null) throw new Fail("Koltuk " + x.seat + " için pasaport numarası gerekli");
            if (email != null && !EMAIL.matcher(email).matches()) throw new Fail("Geçersiz e-posta adresi: " + email);
            Long phone = phone(str(e, "phone"));
            hasContact |= email != null || phone != null;
            Integer openId = intOrNull(str(e, "open-passenger-id"));
            if (open) {
                Order oo = orders.stream().filter(q -> q.pax.stream().anyMatch(p -> openId != null && p.id == openId)).findFirst().orElse(null);
                Pax op = oo == null ? null : oo.pax.stream().filter(p -> p.id == openId).findFirst().get();
                if (op == null || !"Open".equals(op.state)) throw new Fail("Açık bilet bulunamadı: " + openId);
                if (opens.contains(op)) throw new Fail("Aynı açık bilet iki kez kullanılamaz");
                if (oo.seg.origin().id != o.seg.origin().id || oo.seg.destination().id != o.seg.destination().id)
                    throw new Fail("Açık bilet (" + oo.seg.origin().name + " - " + oo.seg.destination().name + ") bu güzergahta kullanılamaz");
                opens.add(op);
            }
            apply.add(() -> {
                x.firstName = name[0]; x.lastName = name[1]; x.nationality = nat; x.govId = gov; x.passport = passport;
                x.email = email; x.phone = phone; x.hesCode = hes; x.openPassengerId = open ? openId : null;
            });
        }
        if (!hasContact) throw new Fail("İletişim için e-posta veya telefon gerekli");
        boolean secure = false;
        String mask = null;
        if (!open) {
            JsonElement card = get(get(data, "payment"), "payment");
            String number = str(card, "number") == null ? null : str(card, "number").replaceAll("\\D", "");
            String cvc = str(card, "securityCode");
            if (number == null) throw new Fail("Kart bilgisi gerekli");
            if (!validCard(number)) throw new Fail("Geçersiz kart numarası");
            if (cvc == null || !cvc.matches("\\d{3,4}")) throw new Fail("Geçersiz güvenlik kodu");
            YearMonth exp = expiry(str(card, "expiration"));
            if (exp == null) throw new Fail("Geçersiz son kullanma tarihi");
            if (exp.isBefore(YearMonth.from(now))) throw new Fail("Kartın süresi dolmuş");
            mask = number.substring(0, 4) + " **** **** " + number.substring(number.length() - 4);
            // Whether 3-D Secure is asked for is decided here only by the card number's first
            // digit. Under real 3-D Secure, the card's issuer decides whether the cardholder must
            // be authenticated.
            secure = number.startsWith("5");
            if (secure && !allow3ds) throw new Fail("3-D Secure gerektiren kartlar bu kanalda kullanılamaz");
            // A security code of 000 always counts as a refusal here. With a real card, a refusal
            // comes from the card's bank and is not tied to a fixed security code.
            if (DECLINED_CVC.equals(cvc)) {
                o.lastError = "Ödeme reddedildi: kart limiti yetersiz";
                o.status = Status.PREPARED;
                throw new Fail(o.lastError, "Unknown", 402, true);
            }
        }
        apply.forEach(Runnable::run);
        Customer c = optionalCustomer(token);
        if (c != null && o.customerId == null) o.customerId = c.id;
        o.holdUntil = now.plusMinutes(15);
        o.card = mask;
        if (secure) {
            o.status = Status.PENDING_3DS;
            o.lastError = null;
            o.successUri = str(data, "success-uri") == null ? completion(o) : str(data, "success-uri");
            o.failUri = str(data, "fail-uri") == null ? completion(o) : str(data, "fail-uri");
        } else {
            for (Pax op : opens) op.state = "Used";
            complete(o);
        }
        return o;
    }

    private void complete(Order o) {
        o.status = Status.COMPLETED;
        o.paid = now();
        o.lastError = null;
        for (Pax x : o.pax) x.state = "Purchased";
    }

    /** The seats are let go (the app prepares a new order after a refusal); paying this order again still works while they stay free. */
    private void reject(Order o) {
        o.status = Status.PREPARED;
        o.lastError = "3-D Secure doğrulaması başarısız oldu";
        o.holdUntil = now();
    }

    /** PurchaseResponseDTO; a refusal is success=false with data.message. */
    private JsonObject purchaseResult(Order o, String base, String failure) {
        boolean done = o.status == Status.COMPLETED, pending = o.status == Status.PENDING_3DS;
        String msg = failure != null ? failure : done || pending ? null : o.lastError != null ? o.lastError : "Ödeme alınmadı";
        List<Object> tickets = new ArrayList<>();
        for (Pax x : o.pax)
            tickets.add(obj("code", x.pnr, "eticket-code", done ? "ET" + x.pnr : null, "state", done ? x.state : "Pending", "passenger", pax(o, x), "pnr-code", x.pnr));
        return obj("message", msg, "order-message", done ? "Biletleriniz oluşturuldu" : pending ? "3-D Secure doğrulaması bekleniyor" : null,
            "tickets", msg == null ? tickets : null, "creation-time", o.created.format(TS), "completed", done, "success", msg == null,
            "terminal-id", "WEB", "order-status", done ? "Completed" : pending ? "Pending3DSecure" : "Prepared", "order-code", o.code,
            "pos-status", done ? "Approved" : pending ? "Pending" : "Declined", "pos-message", msg,
            "request", pending ? obj("method", obj("Method", "GET"), "order-code", o.code, "uri", base + "Payment/PurchaseProcessStatus/" + o.code) : null);
    }

    private static JsonObject pax(Order o, Pax x) {
        String state = o.status == Status.COMPLETED ? x.state : o.status == Status.PENDING_3DS ? "Pending" : "Reserved";
        return obj("id", x.id, "full-name", x.fullName(), "first-name", x.firstName, "last-name", x.lastName, "seat-number", x.seat,
            "phone", x.phone, "gov-id", x.govId, "email", x.email, "gender", x.male, "pnr-code", x.pnr, "price", x.price,
            "nationality", x.nationality, "passenger-type", "adult", "terminal-id", "WEB", "state", state, "order-id", o.id,
            "open-passenger-id", x.openPassengerId, "passport-number", x.passport, "hes-code", x.hesCode);
    }

    private static JsonObject orderJson(Order o) {
        List<Object> pax = new ArrayList<>();
        for (Pax x : o.pax) pax.add(pax(o, x));
        return obj("passengers", pax, "destination", o.seg.destination().name, "state", o.state(), "journey-id", o.seg.id(),
            "departure-time", o.seg.departure().format(TS), "origin", o.seg.origin().name);
    }

    private Object searchOrder(JsonElement data) {
        String key = str(data, "pnr-code"), text = str(data, "search-text");
        if (key == null) throw new Fail("PNR kodu girilmeli");
        if (text == null) throw new Fail("Telefon numarası veya e-posta adresi girilmeli");
        List<Object> out = new ArrayList<>();
        boolean found = false;
        for (Order o : orders) {
            if (o.status != Status.COMPLETED || !matchesKey(o, key)) continue;
            found = true;
            if (matchesContact(o, text)) out.add(orderJson(o));
        }
        if (!found) throw new Fail("Bu PNR koduyla bilet bulunamadı");
        if (out.isEmpty()) throw new Fail("PNR kodu ile iletişim bilgisi eşleşmedi");
        return out;
    }

    private static boolean matchesKey(Order o, String key) {
        if (key == null) return false;
        String k = key.trim();
        return o.code.equalsIgnoreCase(k) || String.valueOf(o.id).equals(k) || o.pax.stream().anyMatch(x -> x.pnr.equals(k));
    }

    /** The text is an e-mail or phone of a passenger or of the customer who owns the order. */
    private boolean matchesContact(Order o, String text) {
        Customer c = o.customerId == null ? null : customers.stream().filter(x -> x.id == o.customerId).findFirst().orElse(null);
        if (text.contains("@")) {
            if (c != null && text.equalsIgnoreCase(c.email)) return true;
            return o.pax.stream().anyMatch(x -> text.equalsIgnoreCase(x.email));
        }
        Long p = phone(text);
        if (p == null) return false;
        if (c != null && p.equals(c.phone)) return true;
        return o.pax.stream().anyMatch(x -> p.equals(x.phone));
    }

    private Object refundOrOpen(JsonElement data, String token, boolean open) {
        Integer id = intOrNull(str(data, "id"));
        Order o = orders.stream().filter(q -> id != null && q.id == id && q.status == Status.COMPLETED).findFirst()
            .orElseThrow(() -> new Fail("Sipariş bulunamadı"));
        Customer c = optionalCustomer(token);
        if (c != null && o.customerId != null && o.customerId != c.id) throw new Fail("Bu sipariş size ait değil");
        if (!"true".equals(SETTINGS.get(open ? "CanWebOpen" : "CanWebRefund"))) throw new Fail(open ? "Bilet açığa alınamıyor" : "İade yapılamıyor");
        int offset = Integer.parseInt(SETTINGS.get("WebRefundDepartureOffset"));
        String what = open ? "bilet açığa alınamaz" : "iade yapılamaz";
        if (o.seg.departure().minusMinutes(offset).isBefore(now())) throw new Fail("Kalkışa " + offset + " dakikadan az kaldığı için " + what);
        JsonArray ps = arr(data, "passengers");
        if (ps.size() == 0) throw new Fail("Yolcu seçilmeli");
        List<Pax> chosen = new ArrayList<>();
        for (JsonElement e : ps) {
            Integer pid = intOrNull(str(e, "id"));
            Pax x = o.pax.stream().filter(p -> pid != null && p.id == pid).findFirst().orElseThrow(() -> new Fail("Yolcu bu siparişte yok: " + pid));
            if (!"Purchased".equals(x.state)) throw new Fail("Koltuk " + x.seat + " için " + what + " (durum: " + x.state + ")");
            chosen.add(x);
        }
        for (Pax x : chosen) x.state = open ? "Open" : "PurchaseRefunded";
        return true;
    }

    // ---------------------------------------------------------------- customers

    private Object login(JsonElement data) {
        String user = str(data, "username"), pass = str(data, "password");
        if (user == null || pass == null) throw new Fail("Kullanıcı adı ve şifre girilmeli");
        Customer c = customers.stream().filter(x -> user.equalsIgnoreCase(x.email) || user.equals(String.valueOf(x.govId))).findFirst().orElse(null);
        if (c == null || !c.passwordHash.equals(hash(c.id, pass))) throw new Fail("Kullanıcı adı veya şifre hatalı");
        if (!c.active) throw new Fail("Bu üyelik kapatılmış");
        return customerToken(c, Boolean.TRUE.equals(bool(data, "remember-me")));
    }

    private JsonObject customerToken(Customer c, boolean remember) {
        LocalDateTime exp = now().plusDays(remember ? 30 : 1);
        return obj("type", "Customer", "data", issue(c.id, exp), "record-id", c.id, "expiration", exp.format(TS));
    }

    private Object register(JsonElement data) {
        Customer c = new Customer();
        String password = str(data, "password");
        if (password == null || password.length() < 4 || password.contains(" ")) throw new Fail("Şifre en az 4 karakter olmalı ve boşluk içermemeli");
        fill(c, data, true);
        c.id = nextCustomerId++;
        c.created = now();
        c.passwordHash = hash(c.id, password);
        customers.add(c);
        return customerToken(c, false);
    }

    /** Takes a MemberNewRequestDTO; on an update, a missing field keeps its value. */
    private void fill(Customer c, JsonElement data, boolean creating) {
        String email = or(str(data, "email"), creating ? null : c.email);
        if (email == null || !EMAIL.matcher(email).matches()) throw new Fail("Geçerli bir e-posta adresi girilmeli");
        if (customers.stream().anyMatch(x -> x != c && email.equalsIgnoreCase(x.email))) throw new Fail("Bu e-posta adresiyle kayıtlı bir üye var");
        String[] name = names(str(data, "first-name", "firstName", "name"), str(data, "last-name", "lastName", "surname"), str(data, "full-name", "fullName"));
        if (name == null && !creating) name = new String[]{c.firstName, c.lastName};
        if (name == null) throw new Fail("Ad ve soyad girilmeli");
        Long gov = or(lng(data, "gov-id", "govId", "tckn", "identity-no", "identityNo"), creating ? null : c.govId);
        if (gov == null || !validTckn(gov)) throw new Fail("Geçerli bir T.C. kimlik numarası girilmeli");
        if (customers.stream().anyMatch(x -> x != c && gov.equals(x.govId))) throw new Fail("Bu T.C. kimlik numarasıyla kayıtlı bir üye var");
        Long phone = or(phone(str(data, "phone")), creating ? null : c.phone);
        if (phone == null || !String.valueOf(phone).matches("5\\d{9}")) throw new Fail("Geçerli bir cep telefonu numarası girilmeli");
        c.email = email; c.firstName = name[0]; c.lastName = name[1]; c.govId = gov; c.phone = phone;
        c.gender = or(bool(data, "gender"), c.gender);
        c.nationality = or(str(data, "nationality"), c.nationality);
    }

    /** UserDTO. */
    private static JsonObject user(Customer c) {
        return obj("id", c.id, "partner-id", 1, "customer-type-id", 1, "first-name", c.firstName, "last-name", c.lastName,
            "full-name", c.firstName + " " + c.lastName, "gender", c.gender, "email", c.email, "phone", c.phone, "nationality", c.nationality,
            "language", "tr-TR", "gov-id", c.govId, "preferences", 0, "source", "Web", "creation-time", c.created.format(TS), "is-active", c.active);
    }

    private Object updateCustomer(JsonElement data, String token) {
        Customer c = customer(token);
        fill(c, data, false);
        return user(c);
    }

    private Object customerTickets(String token) {
        Customer c = customer(token);
        List<Order> mine = new ArrayList<>();
        for (Order o : orders)
            if (o.status == Status.COMPLETED && (Integer.valueOf(c.id).equals(o.customerId) || o.pax.stream().anyMatch(x -> c.email.equalsIgnoreCase(x.email))))
                mine.add(o);
        mine.sort((a, b) -> a.seg.departure().compareTo(b.seg.departure()));
        List<Object> out = new ArrayList<>();
        for (Order o : mine) out.add(orderJson(o));
        return out;
    }

    private Object cancelMembership(String token) {
        Customer c = customer(token);
        c.deactivationCode = String.format("%06d", random.nextInt(1_000_000));
        c.codeUntil = now().plusMinutes(15);
        System.out.println("[stand-in] e-posta " + c.email + ": Üyelik iptal kodunuz " + c.deactivationCode);
        return true;
    }

    private Object deactivate(JsonElement data, String token) {
        Customer c = customer(token);
        String code = scalar(data);
        if (c.deactivationCode == null || !c.deactivationCode.equals(code) || c.codeUntil.isBefore(now())) return false;
        c.active = false;
        c.deactivationCode = null;
        tokens.values().removeIf(t -> Integer.valueOf(c.id).equals(t.customerId));
        return true;
    }

    private String issue(Integer customerId, LocalDateTime expires) {
        byte[] b = new byte[24];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        tokens.put(sb.toString(), new Token(customerId, expires));
        return sb.toString();
    }

    private Customer optionalCustomer(String token) {
        Token t = token == null ? null : tokens.get(token);
        if (t == null || t.customerId == null || t.expires.isBefore(now())) return null;
        return customers.stream().filter(c -> c.id == t.customerId && c.active).findFirst().orElse(null);
    }

    private Customer customer(String token) {
        Customer c = optionalCustomer(token);
        if (c == null) throw new Fail("Oturumunuzun süresi doldu, lütfen tekrar giriş yapın", "LoginExpired", 401, false);
        return c;
    }

    private Customer byEmail(String email, boolean activeOnly) {
        return customers.stream().filter(c -> email != null && email.trim().equalsIgnoreCase(c.email) && (c.active || !activeOnly)).findFirst().orElse(null);
    }

    // ---------------------------------------------------------------- api/ (JSON-RPC)

    private JsonElement rpc(JsonElement body, String token) {
        String method = str(body, "method");
        JsonElement params = get(body, "params");
        // tickets.* answers don't echo their params: the app reads that echo as a ticket (numeric pnr), not as the request.
        JsonElement echo = method != null && method.startsWith("tickets.") ? null : params;
        JsonObject out = obj("apiVersion", or(str(body, "apiVersion"), "0.1.0"), "id", str(body, "id"), "method", method, "params", echo);
        try {
            Object data;
            switch (method == null ? "" : method) {
                case "members.byemail": {
                    String email = str(params, "email");
                    if (email == null) throw new Fail("E-posta adresi girilmeli");
                    Customer c = byEmail(email, true);
                    if (c == null) throw new Fail("Bu e-posta adresiyle kayıtlı üye bulunamadı", "Unknown", 404, false);
                    data = member(c);
                    break;
                }
                case "members.sendpasswordsms": {
                    Customer c = memberById(params);
                    c.lastSmsPassword = String.format("%06d", random.nextInt(1_000_000));
                    c.passwordHash = hash(c.id, c.lastSmsPassword);
                    System.out.println("[stand-in] SMS 0" + c.phone + ": Yeni şifreniz " + c.lastSmsPassword);
                    data = member(c);
                    break;
                }
                case "members.setpassword": {
                    Customer c = memberById(params);
                    String old = str(params, "oldpassword"), neu = str(params, "newpassword");
                    if (old == null || !c.passwordHash.equals(hash(c.id, old))) throw new Fail("Mevcut şifre hatalı");
                    if (neu == null || neu.length() < 4 || neu.contains(" ")) throw new Fail("Şifre en az 4 karakter olmalı ve boşluk içermemeli");
                    if (neu.equals(old)) throw new Fail("Yeni şifre eskisiyle aynı olamaz");
                    c.passwordHash = hash(c.id, neu);
                    c.lastSmsPassword = null;
                    data = member(c);
                    break;
                }
                case "tickets.find": data = ticketLayout(findTicket(params)); break;
                case "tickets.bypnr": data = byPnr(findTicket(params)); break;
                case "tickets.new": data = newTicket(params, token); break;
                default: throw new Fail("Bilinmeyen metot: " + method, "Unknown", 404, false);
            }
            out.add("data", el(data));
        } catch (Fail f) {
            out.add("error", obj("code", f.code, "message", f.getMessage()));
        }
        return out;
    }

    private Customer memberById(JsonElement params) {
        Integer id = intOrNull(str(params, "id"));
        return customers.stream().filter(c -> id != null && c.id == id && c.active).findFirst()
            .orElseThrow(() -> new Fail("Üye bulunamadı", "Unknown", 404, false));
    }

    /** MemberDataModelDTO. */
    private static JsonObject member(Customer c) {
        return obj("id", (long) c.id, "first-name", c.firstName, "last-name", c.lastName, "gender", Boolean.TRUE.equals(c.gender) ? "E" : "K",
            "email", c.email, "phone", String.valueOf(c.phone), "nationality", c.nationality, "identity-no", String.valueOf(c.govId),
            "total-point-balance", 0.0, "point-balance", 0.0, "is-valid", c.active, "success", true, "refund-in", 0);
    }

    /** pnr (PNR code, order code or order number) plus fullnameORphone (name, phone or e-mail) or the owner's memberid. */
    private Order findTicket(JsonElement params) {
        String pnr = str(params, "pnr"), who = str(params, "fullnameORphone");
        Integer member = intOrNull(str(params, "memberid"));
        if (pnr == null) throw new Fail("PNR girilmeli");
        Order o = orders.stream().filter(q -> q.status == Status.COMPLETED && matchesKey(q, pnr)).findFirst()
            .orElseThrow(() -> new Fail("Bilet bulunamadı", "Unknown", 404, false));
        boolean ok = member != null && member.equals(o.customerId)
            || who != null && (matchesContact(o, who) || o.pax.stream().anyMatch(x -> who.toUpperCase(TR).equals(String.valueOf(x.fullName()).toUpperCase(TR))));
        if (!ok) throw new Fail("PNR ile ad soyad veya telefon eşleşmedi");
        return o;
    }

    private boolean changeable(Order o) {
        int offset = Integer.parseInt(SETTINGS.get("WebRefundDepartureOffset"));
        return "Purchased".equals(o.state()) && o.seg.departure().minusMinutes(offset).isAfter(now());
    }

    /** BusJourneyDetailsLayoutDTO: {layout, pricing, journeys[{id, pnr, passengers}], transactions[TicketFindResponseDTO]}. */
    private JsonObject ticketLayout(Order o) {
        List<Object> pax = new ArrayList<>();
        for (Pax x : o.pax) pax.add(pax(o, x));
        JsonObject map = seatMap(o.seg);
        JsonObject journey = obj("date", o.seg.departure().format(TS), "id", o.seg.id(), "to", o.seg.destination().name,
            "dateText", o.seg.departure().format(DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm")), "from", o.seg.origin().name);
        return obj("layout", List.of(map), "pricing", map.get("pricing"), "journeys", List.of(obj("id", o.seg.id(), "pnr", o.id, "passengers", pax)),
            "transactions", List.of(obj("allowCancel", changeable(o), "allowSetOpen", changeable(o) && "true".equals(SETTINGS.get("CanWebOpen")),
                "passengers", pax, "journey", journey, "price", String.format(Locale.ROOT, "%.2f", o.total()), "pnr", o.id)));
    }

    /** List of TicketByPnrResponseDTO, one per passenger; PNR is the order number. */
    private static List<Object> byPnr(Order o) {
        List<Object> out = new ArrayList<>();
        for (Pax x : o.pax)
            out.add(obj("PNR", o.id, "KoltukNo", x.seat, "Cinsiyet", x.male ? "E" : "K", "Yolcu", x.fullName(), "Durum", x.state,
                "Nereden", o.seg.origin().name, "Nereye", o.seg.destination().name, "HareketTarihSaati", o.seg.departure().format(TS),
                "Ucret", (int) Math.round(x.price), "Telefon", x.phone == null ? null : "0" + x.phone, "Servis", "Yok", "SatanSube", "WEB",
                "PassengerID", x.id, "MemberID", o.customerId == null ? null : (long) o.customerId, "SanalPOSrefno", o.code));
        return out;
    }

    /** TicketPurchaseRequestDTO as params: pays the given order-code, or prepares one from journey-id and the passengers first. */
    private Object newTicket(JsonElement params, String token) {
        if (params == null || !params.isJsonObject()) throw new Fail("Bilet bilgisi gerekli");
        JsonObject req = params.getAsJsonObject().deepCopy();
        String number = str(get(get(req, "payment"), "payment"), "number");
        if (number != null && number.startsWith("5")) throw new Fail("3-D Secure gerektiren kartlar bu kanalda kullanılamaz");
        if (str(req, "order-code") == null) {
            JsonArray pax = new JsonArray();
            for (JsonElement e : arr(req, "passengers")) pax.add(obj("seat-number", get(e, "seat-number"), "gender", get(e, "gender")));
            JsonObject prepared = prepareOrder(obj("journey-id", str(req, "journey-id"), "passengers", pax), token);
            req.addProperty("order-code", prepared.getAsJsonObject("pos-order").get("code").getAsString());
            JsonArray ps = arr(req, "passengers"), ids = prepared.getAsJsonArray("passengers");
            for (int i = 0; i < ps.size() && ps.get(i).isJsonObject(); i++) ps.get(i).getAsJsonObject().add("id", ids.get(i).getAsJsonObject().get("id"));
        }
        return ticketLayout(pay(req, token, false, false));
    }

    // ---------------------------------------------------------------- vehicle status

    private JsonElement vehicle(JsonElement body) {
        JsonElement auth = get(body, "Auth");
        if (auth == null || !auth.isJsonArray() || auth.getAsJsonArray().size() < 2) return obj("success", false, "description", "Yetkisiz erişim");
        String plate = str(body, "Plate");
        if (plate == null) return obj("success", false, "description", "Plaka girilmeli");
        String p = plate.replaceAll("\\s", "").toUpperCase(Locale.ROOT);
        if (noFix.contains(p)) return obj("success", true, "description", "Konum bilgisi alınamadı", "values", obj("Plate", p));
        Object r = Network.position(plate, now());
        if (r instanceof String) return obj("success", false, "description", r);
        Object[] v = (Object[]) r;
        return obj("success", true, "description", "Araç konumu bulundu", "values",
            obj("Plate", plate.replaceAll("\\s", "").toUpperCase(Locale.ROOT), "Lat", v[0], "Lon", v[1], "Speed", v[2], "Address", v[3]));
    }

    // ---------------------------------------------------------------- 3-D Secure pages

    private void page(HttpExchange ex, String path) throws IOException {
        String[] p = path.split("/");
        String action = p.length > 2 ? p[2].toLowerCase(Locale.ROOT) : "", code = p.length > 3 ? p[3] : "";
        String title, body, location = null;
        int status = 200;
        synchronized (this) {
            Order o = orderByCode(code);
            if (o == null) {
                status = 404;
                title = "İşlem bulunamadı";
                body = "<p>Bu sipariş koduyla bir ödeme yok.</p>";
            } else if (action.equals("purchaseprocessstatus")) {
                title = "3-D Secure Doğrulama";
                body = o.status != Status.PENDING_3DS ? "<p>Bu sipariş için bekleyen doğrulama yok (" + o.state() + ").</p>"
                    : "<p>Sipariş: " + esc(o.code) + "</p><p>Tutar: " + String.format(Locale.ROOT, "%.2f", o.total()) + " TL</p>"
                    + "<p>Kart: " + esc(o.card) + "</p><p>Ödemeyi onaylıyor musunuz?</p>"
                    + "<form method=\"post\" action=\"/Payment/Approve/" + esc(o.code) + "\"><button id=\"approve\" type=\"submit\">Onayla</button></form>"
                    + "<form method=\"post\" action=\"/Payment/Reject/" + esc(o.code) + "\"><button id=\"reject\" type=\"submit\">İptal</button></form>";
            } else if (action.equals("approve") || action.equals("reject")) {
                if (o.status != Status.PENDING_3DS) {
                    status = 409;
                    title = "3-D Secure";
                    body = "<p>Bu sipariş için bekleyen doğrulama yok (" + o.state() + ").</p>";
                } else {
                    // The button press alone approves the payment, with no cardholder check. This
                    // differs from real 3-D Secure, where the issuer authenticates the cardholder
                    // before redirecting back.
                    boolean approve = action.equals("approve");
                    location = approve ? o.successUri : o.failUri;
                    if (approve) complete(o);
                    else reject(o);
                    status = 302;
                    title = "Yönlendiriliyor";
                    body = "<p><a href=\"" + esc(location) + "\">Devam</a></p>";
                }
            } else if (action.equals("completepurchase")) {
                title = "Ödeme Sonucu";
                body = o.status == Status.COMPLETED ? "<p>Ödeme tamamlandı. Sipariş: " + esc(o.code) + "</p>" : "<p>Ödeme tamamlanamadı.</p>";
            } else {
                status = 404;
                title = "Sayfa bulunamadı";
                body = "<p>Bilinmeyen adres.</p>";
            }
        }
        if (location != null) ex.getResponseHeaders().set("Location", location);
        reply(ex, status, "text/html; charset=utf-8", "<!DOCTYPE html><html lang=\"tr\"><head><meta charset=\"utf-8\">"
            + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"><title>" + title + "</title></head><body><h1>"
            + title + "</h1>" + body + "</body></html>");
    }

    private static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    // ---------------------------------------------------------------- seed data

    private void seed() {
        Customer c = new Customer();
        c.id = nextCustomerId++;
        c.email = DEMO_EMAIL; c.firstName = "Ayşe"; c.lastName = "Yılmaz"; c.gender = false; c.phone = DEMO_PHONE; c.govId = DEMO_GOV_ID;
        c.created = now().minusMonths(6);
        c.passwordHash = hash(c.id, DEMO_PASSWORD);
        customers.add(c);
        LocalDate today = now().toLocalDate();
        seedOrder(c, "DEMO0001", "L01", today.minusDays(3), 0, "Purchased", new Object[]{10, false, "Ayşe", "Yılmaz", DEMO_GOV_ID, DEMO_PAST_PNR});
        seedOrder(c, "DEMO0002", "L07", today.plusDays(5), 1, "Purchased", new Object[]{9, false, "Ayşe", "Yılmaz", DEMO_GOV_ID, DEMO_FUTURE_PNR},
            new Object[]{10, true, "Mehmet", "Yılmaz", tckn(123456789L), "7000000000003"});
        seedOrder(c, "DEMO0003", "L01", today.minusDays(10), 1, "Open", new Object[]{9, false, "Ayşe", "Yılmaz", DEMO_GOV_ID, DEMO_OPEN_PNR});
    }

    /** An order over the whole line's route; each passenger {seat, male, first, last, govId, pnr}. */
    private void seedOrder(Customer c, String code, String line, LocalDate date, int slot, String state, Object[]... passengers) {
        Network.Line l = Network.line(line);
        Order o = new Order();
        o.id = nextOrderId++;
        o.code = code;
        o.seg = new Network.Segment(new Network.Run(l, date, slot), 0, l.stops.length - 1);
        o.customerId = c.id;
        o.created = o.holdUntil = o.paid = o.seg.departure().minusDays(7);
        o.status = Status.COMPLETED;
        o.card = "4111 **** **** 1111";
        for (Object[] p : passengers) {
            Pax x = new Pax();
            x.id = nextPassengerId++;
            x.seat = (Integer) p[0]; x.male = (Boolean) p[1]; x.firstName = (String) p[2]; x.lastName = (String) p[3]; x.govId = (Long) p[4];
            x.pnr = (String) p[5]; x.price = o.seg.price(); x.email = c.email; x.phone = c.phone; x.state = state;
            o.pax.add(x);
        }
        orders.add(o);
    }

    // ---------------------------------------------------------------- small helpers

    private static LocalDateTime now() { return LocalDateTime.now().withNano(0); }

    private Order orderByCode(String code) {
        return orders.stream().filter(o -> o.code.equalsIgnoreCase(code == null ? "" : code.trim())).findFirst().orElse(null);
    }

    private Order order(String code) {
        if (code == null) throw new Fail("Sipariş kodu gerekli");
        Order o = orderByCode(code);
        if (o == null) throw new Fail("Sipariş bulunamadı: " + code);
        return o;
    }

    private String completion(Order o) { return baseUrl() + "Payment/CompletePurchase/" + o.code; }

    private String newOrderCode() {
        String abc = "ABCDEFGHJKLMNPRSTUVYZ23456789";
        while (true) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < 8; i++) sb.append(abc.charAt(random.nextInt(abc.length())));
            if (orderByCode(sb.toString()) == null) return sb.toString();
        }
    }

    private String newPnr() {
        while (true) {
            String p = (1 + random.nextInt(9)) + String.format("%012d", (long) (random.nextDouble() * 1e12));
            if (!p.startsWith("7000000000") && orders.stream().noneMatch(o -> o.pax.stream().anyMatch(x -> x.pnr.equals(p)))) return p;
        }
    }

    private static String hash(int customerId, String password) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(("stand-in:" + customerId + ":" + password).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** {first, last}: from first/last, else the full name split at its last space; null when either part is missing. */
    private static String[] names(String first, String last, String full) {
        if ((first == null || last == null) && full != null) {
            int i = full.trim().lastIndexOf(' ');
            if (i > 0) {
                first = full.trim().substring(0, i).trim();
                last = full.trim().substring(i + 1);
            }
        }
        return first == null || last == null ? null : new String[]{first, last};
    }

    static boolean validTckn(long id) {
        String s = String.valueOf(id);
        if (s.length() != 11) return false;
        int[] d = s.chars().map(ch -> ch - '0').toArray();
        int odd = d[0] + d[2] + d[4] + d[6] + d[8], even = d[1] + d[3] + d[5] + d[7];
        return Math.floorMod(odd * 7 - even, 10) == d[9] && (odd + even + d[9]) % 10 == d[10];
    }

    private static long tckn(long firstNine) {
        String s = String.valueOf(firstNine);
        int[] d = s.chars().map(ch -> ch - '0').toArray();
        int odd = d[0] + d[2] + d[4] + d[6] + d[8], even = d[1] + d[3] + d[5] + d[7];
        int d10 = Math.floorMod(odd * 7 - even, 10);
        return Long.parseLong(s + d10 + (odd + even + d10) % 10);
    }

    private static boolean validCard(String n) {
        // Any 15-digit number starting with 37 is accepted here without the Luhn check, although
        // real card numbers of that kind also satisfy it.
        if (n.startsWith("37") && n.length() == 15) return true;
        if (n.length() != 16) return false;
        int sum = 0;
        for (int i = 0; i < 16; i++) {
            int v = n.charAt(15 - i) - '0';
            if (i % 2 == 1) v = v * 2 > 9 ? v * 2 - 9 : v * 2;
            sum += v;
        }
        return sum % 10 == 0;
    }

    /** MM/YY (or MMYY, MM/YYYY). */
    private static YearMonth expiry(String s) {
        String d = s == null ? "" : s.replaceAll("\\D", "");
        if (d.length() != 4 && d.length() != 6) return null;
        int m = Integer.parseInt(d.substring(0, 2)), y = Integer.parseInt(d.substring(2));
        return m < 1 || m > 12 ? null : YearMonth.of(d.length() == 4 ? 2000 + y : y, m);
    }

    /** 5xxxxxxxxx from 5xx.., 05xx.. or 905xx..; null when there are no digits. */
    private static Long phone(String s) {
        if (s == null) return null;
        String d = s.replaceAll("\\D", "");
        if (d.length() == 12 && d.startsWith("90")) d = d.substring(2);
        if (d.length() == 11 && d.startsWith("0")) d = d.substring(1);
        return d.isEmpty() || d.length() > 18 ? null : Long.parseLong(d);
    }

    private static LocalDateTime time(JsonElement data, String key) {
        String s = str(data, key);
        if (s == null) throw new Fail("Tarih aralığı gerekli (" + key + ")");
        try {
            return LocalDateTime.parse(s.length() > 19 ? s.substring(0, 19) : s);
        } catch (RuntimeException e) {
            throw new Fail("Geçersiz tarih: " + s);
        }
    }

    private static <T> T or(T a, T b) { return a != null ? a : b; }

    // ---------------------------------------------------------------- JSON

    /** An object from key/value pairs; null values are left out (so "message" is absent on success). */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) if (kv[i + 1] != null) o.add((String) kv[i], el(kv[i + 1]));
        return o;
    }

    static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof String) return new JsonPrimitive((String) v);
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Map) {
            JsonObject o = new JsonObject();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) if (e.getValue() != null) o.add(String.valueOf(e.getKey()), el(e.getValue()));
            return o;
        }
        if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object x : (Collection<?>) v) a.add(el(x));
            return a;
        }
        return new JsonPrimitive(String.valueOf(v));
    }

    private static JsonElement get(JsonElement o, String... keys) {
        if (o == null || !o.isJsonObject()) return null;
        for (String k : keys) {
            JsonElement e = o.getAsJsonObject().get(k);
            if (e != null && !e.isJsonNull()) return e;
        }
        return null;
    }

    private static String str(JsonElement o, String... keys) {
        JsonElement e = get(o, keys);
        if (e == null) return null;
        String s = (e.isJsonPrimitive() ? e.getAsString() : e.toString()).trim();
        return s.isEmpty() ? null : s;
    }

    /** The bare payload of a V2RequestModel<String/Int>. */
    private static String scalar(JsonElement e) {
        return e == null || !e.isJsonPrimitive() || e.getAsString().isBlank() ? null : e.getAsString().trim();
    }

    private static Long lng(JsonElement o, String... keys) {
        String s = str(o, keys);
        if (s == null) return null;
        try {
            return new BigDecimal(s).longValueExact();
        } catch (RuntimeException e) {
            throw new Fail("Geçersiz sayı: " + s);
        }
    }

    private static Integer intOrNull(String s) {
        try {
            return s == null ? null : new BigDecimal(s).intValueExact();
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static Boolean bool(JsonElement o, String... keys) {
        JsonElement e = get(o, keys);
        if (e == null || !e.isJsonPrimitive()) return null;
        String s = e.getAsString();
        return s.equalsIgnoreCase("true") ? Boolean.TRUE : s.equalsIgnoreCase("false") ? Boolean.FALSE : null;
    }

    private static JsonArray arr(JsonElement o, String key) {
        JsonElement e = get(o, key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }
}
