// Stand-in for the content file host: the configuration json, the course icons, the question and flashcard engines and the unit/flashcard package zips, built from the catalogue.
package com.cysalor.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/** Files are built once and kept (same bytes, same md5 on every call); layouts follow FileNameSource. */
final class StubContent {
    /**
     * The cache is static, so built files outlive a StubServer stop and start and are never
     * rebuilt from a changed catalogue while the process lives.
     */
    private static final Map<String, byte[]> CACHE = new java.util.concurrent.ConcurrentHashMap<>();

    private StubContent() {}

    /** The file at a path under /files/, or null. */
    static byte[] file(PracticeData data, String path) {
        if (path.equals("configurations.json")) return configurationJson(data);
        if (path.equals("engines/questions_engine.zip")) return questionsEngine();
        if (path.equals("engines/flashcards.zip")) return flashcardsEngine();
        if (path.startsWith("icons/") && path.endsWith(".png")) return data.course(path.substring(6, path.length() - 4)) == null ? null : icon(path);
        if (path.startsWith("questions/") && path.endsWith(".zip")) {
            JsonObject unit = data.unit(path.substring(10, path.length() - 4));
            return unit == null ? null : questionsPackage(data, unit);
        }
        if (path.startsWith("flashcards/") && path.endsWith(".zip")) {
            JsonObject f = data.flashcards(path.substring(11, path.length() - 4));
            return f == null ? null : flashcardsPackage(f);
        }
        return null;
    }

    /** {"data": configuration tree}: items carry label, items and (leaves) profileIdentifier. */
    static byte[] configurationJson(PracticeData data) {
        return CACHE.computeIfAbsent("configurations.json", k -> {
            JsonObject root = new JsonObject();
            root.add("data", data.configuration());
            return root.toString().getBytes(StandardCharsets.UTF_8);
        });
    }

    /** Unzipped into engines/questions_engine: questions_engine/questions_engine/index.html and questions_engine/source/question.js. */
    static byte[] questionsEngine() {
        // markExam ignores its scheme argument and returns the rounded percentage of answers equal
        // to window.answers, or 0 with no answers; for example, 2 right of 3 gives 67.
        return CACHE.computeIfAbsent("questions_engine", k -> zip(entries(
                "questions_engine/questions_engine/index.html", page("questions", "../source/question.js"),
                "questions_engine/source/question.js",
                "var CysalorQuestionsEngine = {\n"
                        + "  initLesson: function (questions, log) { this.questions = questions; this.log = log || ''; render(questions); },\n"
                        + "  answer: function (id, choice) { var ok = window.answers && window.answers[id] === choice;\n"
                        + "    if (window.Android && Android.postMessage) Android.postMessage(JSON.stringify({ questionIdentifier: id, answer: choice, isAnswerCorrect: ok })); return ok; }\n"
                        + "};\n"
                        + "var CysalorExams = { markExam: function (scheme, answers) { var right = 0, n = 0;\n"
                        + "  for (var id in answers) { n++; if (window.answers && window.answers[id] === answers[id]) right++; }\n"
                        + "  return n === 0 ? 0 : Math.round(100 * right / n); } };\n"
                        + "function render(questions) { document.body.textContent = (questions || []).join(', '); }\n")));
    }

    /** Unzipped into engines/flashcards: flashcards_engine/flashcards/index.html and flashcards_engine/source/source.js. */
    static byte[] flashcardsEngine() {
        // Progress is the rounded share of distinct cards shown; for example, 2 of 3 seen gives
        // 67, and Math.max keeps an empty deck from dividing by zero.
        return CACHE.computeIfAbsent("flashcards_engine", k -> zip(entries(
                "flashcards_engine/flashcards/index.html", page("flashcards", "../source/source.js"),
                "flashcards_engine/source/source.js",
                "var CysalorActivities = {\n"
                        + "  init: function (cards, log) { this.cards = cards || []; this.seen = log ? log.split(',') : []; this.show(0); },\n"
                        + "  show: function (i) { var c = this.cards[i]; if (c) document.body.textContent = c.front + ' / ' + c.back;\n"
                        + "    if (c && this.seen.indexOf(String(i)) < 0) this.seen.push(String(i));\n"
                        + "    if (window.Android && Android.postMessage) Android.postMessage(JSON.stringify({ flashcardLog: this.seen.join(','),\n"
                        + "      flashcardProgress: Math.round(100 * this.seen.length / Math.max(1, this.cards.length)) })); }\n"
                        + "};\n")));
    }

    /** Unzipped into questions/<unitId>: <questionId>/question.json for lessons, Question/<questionId>/question.json for exams. */
    static byte[] questionsPackage(PracticeData data, JsonObject unit) {
        return CACHE.computeIfAbsent("questions/" + unit.get("id").getAsString(), k -> {
            Map<String, String> files = new LinkedHashMap<>();
            for (JsonElement l : unit.getAsJsonArray("lessons"))
                for (JsonElement q : l.getAsJsonObject().getAsJsonArray("questions"))
                    files.put(q.getAsString() + "/question.json", question(data, q.getAsString()));
            // Keys repeat when a question sits in more than one exam section, so such a question
            // is written once under Question/, while lesson and exam copies keep separate paths.
            for (JsonElement e : PracticeData.arr(unit, "exams"))
                for (JsonElement p : e.getAsJsonObject().getAsJsonArray("parts"))
                    for (JsonElement s : p.getAsJsonObject().getAsJsonArray("sections"))
                        for (JsonElement q : s.getAsJsonObject().getAsJsonArray("questions"))
                            files.put("Question/" + q.getAsString() + "/question.json", question(data, q.getAsString()));
            return zip(files);
        });
    }

    /** Unzipped into flashcards_package/<id>: <id>.flashcard.js. */
    static byte[] flashcardsPackage(JsonObject flashcards) {
        String id = flashcards.get("id").getAsString();
        return CACHE.computeIfAbsent("flashcards/" + id, k -> zip(entries(
                id + ".flashcard.js", "var flashcards = " + flashcards.getAsJsonArray("cards") + ";\n")));
    }

    static String md5(byte[] bytes) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(bytes)) b.append(String.format("%02x", x));
            return b.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A course's icon: the image file beside this class (icons/<courseId>.png, one solid circle in the course's colour). */
    private static byte[] icon(String path) {
        return CACHE.computeIfAbsent(path, k -> {
            try (InputStream in = StubContent.class.getResourceAsStream(path)) {
                return in == null ? null : in.readAllBytes();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    private static String question(PracticeData data, String id) {
        // deepCopy leaves the catalogue's own question object unchanged when questionIdentifier is
        // added.
        JsonObject q = data.question(id).deepCopy();
        q.addProperty("questionIdentifier", id);
        return q.toString();
    }

    private static String page(String name, String script) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + name + "</title><script src=\"" + script
                + "\"></script></head><body></body></html>\n";
    }

    private static Map<String, String> entries(String... pathsAndTexts) {
        Map<String, String> m = new LinkedHashMap<>();
        for (int i = 0; i < pathsAndTexts.length; i += 2) m.put(pathsAndTexts[i], pathsAndTexts[i + 1]);
        return m;
    }

    private static byte[] zip(Map<String, String> files) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            for (Map.Entry<String, String> f : files.entrySet()) {
                ZipEntry e = new ZipEntry(f.getKey());
                e.setTime(0L);                                     // fixed time: same bytes, same md5
                zip.putNextEntry(e);
                zip.write(f.getValue().getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }
}
