package standin;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

/**
 * The stand-in's bus network: stations, lines with daily departures, the journeys they make on
 * any date, seat layouts, prices and where a bus is at a given moment. Pure timetable; who sits
 * where is kept by StandInServer.
 */
final class Network {
    static final DateTimeFormatter TS = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyyMMdd");

    static final class Station {
        final int id; final String name, platform, phone, address, plateCode; final double lat, lon;
        Station(int id, String name, String platform, String phone, String address, String plateCode, double lat, double lon) {
            this.id = id; this.name = name; this.platform = platform; this.phone = phone; this.address = address;
            this.plateCode = plateCode; this.lat = lat; this.lon = lon;
        }
    }

    /** Names are upper case already, so the app's uppercase() (any locale) leaves them as they are. */
    static final List<Station> STATIONS = List.of(
        new Station(1, "İSTANBUL", "Esenler Otogarı", "02126580000", "Esenler Otogarı, Bağcılar / İstanbul", "34", 41.0390, 28.8950),
        new Station(2, "ANKARA", "AŞTİ", "03122071000", "AŞTİ, Söğütözü / Ankara", "06", 39.9185, 32.8108),
        new Station(3, "İZMİR", "İzmir Otogarı", "02324722000", "Kazım Dirik, Bornova / İzmir", "35", 38.4420, 27.2610),
        new Station(4, "BURSA", "Bursa Terminali", "02242615400", "Yeni Yalova Yolu, Osmangazi / Bursa", "16", 40.2650, 29.0580),
        new Station(5, "ESKİŞEHİR", "Eskişehir Otogarı", "02222250000", "Yenibağlar, Tepebaşı / Eskişehir", "26", 39.7790, 30.5320),
        new Station(6, "KONYA", "Konya Otogarı", "03322651000", "Feritpaşa, Selçuklu / Konya", "42", 37.9510, 32.5000),
        new Station(7, "ANTALYA", "Antalya Otogarı", "02423314000", "Altınova, Kepez / Antalya", "07", 36.9200, 30.6700),
        new Station(8, "AFYONKARAHİSAR", "Afyon Otogarı", "02722138000", "Erenler, Merkez / Afyonkarahisar", "03", 38.7720, 30.5470),
        new Station(9, "KAYSERİ", "Kayseri Otogarı", "03523360000", "Sahabiye, Kocasinan / Kayseri", "38", 38.7190, 35.4880));

    static Station station(int id) {
        return STATIONS.stream().filter(s -> s.id == id).findFirst().orElse(null);
    }

    static final class Line {
        final String code; final int[] stops; final int[] offsets; final LocalTime[] departures;
        final String busType, busName; final boolean evenDaysOnly;
        Line(String code, String busType, String busName, boolean evenDaysOnly, int[] stops, int[] offsets, String... departures) {
            this.code = code; this.busType = busType; this.busName = busName; this.evenDaysOnly = evenDaysOnly;
            this.stops = stops; this.offsets = offsets;
            this.departures = new LocalTime[departures.length];
            for (int i = 0; i < departures.length; i++) this.departures[i] = LocalTime.parse(departures[i]);
        }
        boolean runsOn(LocalDate d) { return !evenDaysOnly || d.toEpochDay() % 2 == 0; }
        int indexOf(int stationId) {
            for (int i = 0; i < stops.length; i++) if (stops[i] == stationId) return i;
            return -1;
        }
        int rows() { return busType.equals("2+1") ? 12 : 11; }
        int seatCount() { return rows() * (busType.equals("2+1") ? 3 : 4); }
        String plate(int slot) { return station(stops[0]).plateCode + "ST" + (Integer.parseInt(code.substring(1)) * 100 + slot + 1); }
    }

    /** Offsets are minutes from the first stop's departure. Lines L09/L10 run only on even epoch days. */
    static final List<Line> LINES = List.of(
        new Line("L01", "2+1", "Mercedes Travego", false, new int[]{1, 4, 5, 2}, new int[]{0, 150, 330, 480}, "08:00", "13:30", "23:00"),
        new Line("L02", "2+1", "Mercedes Travego", false, new int[]{2, 5, 4, 1}, new int[]{0, 150, 330, 480}, "09:00", "15:00", "23:30"),
        new Line("L03", "2+2", "Neoplan Tourliner", false, new int[]{1, 4, 3}, new int[]{0, 150, 480}, "07:30", "12:00", "22:00"),
        new Line("L04", "2+2", "Neoplan Tourliner", false, new int[]{3, 4, 1}, new int[]{0, 330, 480}, "08:30", "14:00", "23:15"),
        new Line("L05", "2+1", "Setra S 516 HD", false, new int[]{2, 8, 3}, new int[]{0, 240, 540}, "08:00", "21:30"),
        new Line("L06", "2+1", "Setra S 516 HD", false, new int[]{3, 8, 2}, new int[]{0, 300, 540}, "09:30", "22:30"),
        new Line("L07", "2+1", "Mercedes Travego", false, new int[]{2, 6, 7}, new int[]{0, 210, 540}, "07:00", "12:30", "23:45"),
        new Line("L08", "2+1", "Mercedes Travego", false, new int[]{7, 6, 2}, new int[]{0, 330, 540}, "08:15", "14:45", "22:15"),
        new Line("L09", "2+2", "Temsa Safir", true, new int[]{2, 9}, new int[]{0, 270}, "10:00", "18:00"),
        new Line("L10", "2+2", "Temsa Safir", true, new int[]{9, 2}, new int[]{0, 270}, "09:00", "17:00"));

    static Line line(String code) {
        return LINES.stream().filter(l -> l.code.equals(code)).findFirst().orElse(null);
    }

    /** One run of a line: key = line code + yyyyMMdd + HHmm (no '-', the app splits ids on '-'). */
    static final class Run {
        final Line line; final LocalDate date; final int slot;
        Run(Line line, LocalDate date, int slot) { this.line = line; this.date = date; this.slot = slot; }
        LocalDateTime start() { return date.atTime(line.departures[slot]); }
        LocalDateTime time(int stopIndex) { return start().plusMinutes(line.offsets[stopIndex]); }
        LocalDateTime end() { return time(line.stops.length - 1); }
        String key() { return line.code + date.format(DAY) + String.format("%02d%02d", line.departures[slot].getHour(), line.departures[slot].getMinute()); }
        String plate() { return line.plate(slot); }
    }

    /** A sellable part of a run, from one stop to a later one; its id is "key-originId-destinationId". */
    static final class Segment {
        final Run run; final int from, to;
        Segment(Run run, int from, int to) { this.run = run; this.from = from; this.to = to; }
        Station origin() { return station(run.line.stops[from]); }
        Station destination() { return station(run.line.stops[to]); }
        LocalDateTime departure() { return run.time(from); }
        LocalDateTime arrival() { return run.time(to); }
        String id() { return run.key() + "-" + origin().id + "-" + destination().id; }
        /** Straight-line distance stop to stop times 1.25 for the road, 1.6 TRY per km, rounded to 10, at least 150. */
        double price() {
            double km = 0;
            for (int i = from; i < to; i++) km += distance(station(run.line.stops[i]), station(run.line.stops[i + 1]));
            return Math.max(150, Math.round(km * 1.25 * 1.6 / 10.0) * 10.0);
        }
        double originalPrice() { return Math.round(price() * 1.15 / 10.0) * 10.0; }
    }

    static Run run(String key) {
        if (key == null || key.length() != 15) return null;
        Line l = line(key.substring(0, 3));
        if (l == null) return null;
        try {
            LocalDate d = LocalDate.parse(key.substring(3, 11), DAY);
            LocalTime t = LocalTime.of(Integer.parseInt(key.substring(11, 13)), Integer.parseInt(key.substring(13, 15)));
            if (!l.runsOn(d)) return null;
            for (int i = 0; i < l.departures.length; i++) if (l.departures[i].equals(t)) return new Run(l, d, i);
        } catch (RuntimeException ignored) { }
        return null;
    }

    /** Parses "key-originId-destinationId"; null when the run or the stop order doesn't exist. */
    static Segment segment(String journeyId) {
        if (journeyId == null) return null;
        String[] p = journeyId.trim().split("-");
        if (p.length != 3) return null;
        Run r = run(p[0]);
        if (r == null) return null;
        try {
            int a = r.line.indexOf(Integer.parseInt(p[1])), b = r.line.indexOf(Integer.parseInt(p[2]));
            return a >= 0 && b > a ? new Segment(r, a, b) : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Segments from origin to destination whose departure from origin lies in [from, to], by departure. */
    static List<Segment> segments(int origin, int destination, LocalDateTime from, LocalDateTime to) {
        List<Segment> out = new ArrayList<>();
        for (LocalDate d = from.toLocalDate().minusDays(1); !d.isAfter(to.toLocalDate()); d = d.plusDays(1)) {
            for (Line l : LINES) {
                int a = l.indexOf(origin), b = l.indexOf(destination);
                if (a < 0 || b <= a || !l.runsOn(d)) continue;
                for (int s = 0; s < l.departures.length; s++) {
                    Segment seg = new Segment(new Run(l, d, s), a, b);
                    if (!seg.departure().isBefore(from) && !seg.departure().isAfter(to)) out.add(seg);
                }
            }
        }
        out.sort((x, y) -> x.departure().compareTo(y.departure()));
        return out;
    }

    /** Station ids that come after stationId on some line. */
    static List<Integer> reachableFrom(int stationId) {
        TreeSet<Integer> ids = new TreeSet<>();
        for (Line l : LINES) {
            int a = l.indexOf(stationId);
            if (a >= 0) for (int i = a + 1; i < l.stops.length; i++) ids.add(l.stops[i]);
        }
        return new ArrayList<>(ids);
    }

    // Seat layout: 5 columns. 2+2: seats in 1,2 | aisle 3 | 4,5. 2+1: single seat in 1 | aisle 2,3 | 4,5.
    // Seats are numbered row by row, left to right.

    /** {seat, row, col} for every cell, gaps with seat 0, sorted by row then column. */
    static List<int[]> cells(Line l) {
        List<int[]> out = new ArrayList<>();
        int n = 0;
        boolean small = l.busType.equals("2+1");
        for (int row = 1; row <= l.rows(); row++) {
            for (int col = 1; col <= 5; col++) {
                boolean seat = col == 1 || col >= 4 || (col == 2 && !small);
                out.add(new int[]{seat ? ++n : 0, row, col});
            }
        }
        return out;
    }

    /** The seat sharing a double with this one, or 0 for a single seat. */
    static int neighbour(Line l, int seat) {
        for (int[] c : cells(l)) {
            if (c[0] != seat) continue;
            boolean small = l.busType.equals("2+1");
            if (c[2] == 1) return small ? 0 : seat + 1;
            if (c[2] == 2) return seat - 1;
            return c[2] == 4 ? seat + 1 : seat - 1;
        }
        return 0;
    }

    /**
     * Seats sold at the counter by other customers: never seats 1-10; about one in six of the
     * rest, chosen from the run key so they stay the same for a run. Value: true = male.
     */
    static Boolean counterSale(Run r, int seat) {
        if (seat <= 10) return null;
        java.util.Random g = new java.util.Random(r.key().hashCode() * 1000L + seat);
        return g.nextInt(6) != 0 ? null : g.nextBoolean();
    }

    static double distance(Station a, Station b) {
        double dLat = Math.toRadians(b.lat - a.lat), dLon = Math.toRadians(b.lon - a.lon);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
            + Math.cos(Math.toRadians(a.lat)) * Math.cos(Math.toRadians(b.lat)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371 * 2 * Math.asin(Math.sqrt(h));
    }

    /** Where the bus with this plate is at now: {lat, lon, speed km/h, address}, or a reason string. */
    static Object position(String plate, LocalDateTime now) {
        String p = plate == null ? "" : plate.replaceAll("\\s", "").toUpperCase(java.util.Locale.ROOT);
        for (Line l : LINES) {
            for (int s = 0; s < l.departures.length; s++) {
                if (!l.plate(s).equals(p)) continue;
                Run best = null;
                for (LocalDate d : new LocalDate[]{now.toLocalDate().minusDays(1), now.toLocalDate()}) {
                    if (!l.runsOn(d)) continue;
                    Run r = new Run(l, d, s);
                    if (!now.isBefore(r.start()) && now.isBefore(r.end())) return moving(r, now);
                    if (d.equals(now.toLocalDate())) best = r;
                }
                if (best == null) return "Araç bugün seferde değil";
                Station at = station(now.isBefore(best.start()) ? l.stops[0] : l.stops[l.stops.length - 1]);
                return new Object[]{at.lat, at.lon, 0f, at.platform + ", " + at.name};
            }
        }
        return "Araç bulunamadı";
    }

    private static Object[] moving(Run r, LocalDateTime now) {
        int[] st = r.line.stops;
        for (int i = 0; i < st.length - 1; i++) {
            LocalDateTime a = r.time(i), b = r.time(i + 1);
            if (now.isBefore(a) || !now.isBefore(b)) continue;
            Station x = station(st[i]), y = station(st[i + 1]);
            double minutes = Duration.between(a, b).toMinutes(), f = Duration.between(a, now).toSeconds() / 60.0 / minutes;
            float speed = (float) (distance(x, y) * 1.25 / (minutes / 60.0));
            return new Object[]{x.lat + (y.lat - x.lat) * f, x.lon + (y.lon - x.lon) * f, speed, x.name + " - " + y.name + " arası"};
        }
        Station last = station(st[st.length - 1]);
        return new Object[]{last.lat, last.lon, 0f, last.platform + ", " + last.name};
    }
}
