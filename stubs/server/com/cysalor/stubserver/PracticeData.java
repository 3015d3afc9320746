// Stand-in for the practice backend's content catalogue: the data file the local server ships (configuration tree, profiles, courses/units/lessons/flashcards/exams, questions).
package com.cysalor.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/** The catalogue: the built-in data below, or the json file named by CYSALOR_STUB_DATA (same shape). Read-only. */
final class PracticeData {
    static final String DATA = """
        {
          "freeDailyLimit": 10,
          "configuration": {
            "label": "Curriculum",
            "items": [
              { "label": "Egypt", "items": [
                { "label": "National", "items": [
                  { "label": "Grade 10", "profileIdentifier": "eg-national-10" },
                  { "label": "Grade 11", "profileIdentifier": "eg-national-11" } ] } ] },
              { "label": "Saudi Arabia", "items": [
                { "label": "National", "items": [
                  { "label": "Grade 10", "profileIdentifier": "sa-national-10" } ] } ] }
            ]
          },
          "profiles": {
            "eg-national-10": { "name": "Grade 10", "country": "eg" },
            "eg-national-11": { "name": "Grade 11", "country": "eg" },
            "sa-national-10": { "name": "Grade 10", "country": "sa" }
          },
          "courses": [
            { "id": "101", "profile": "eg-national-10", "name": "Mathematics", "index": 1, "amount": 150.0, "currency": "EGP",
              "scheme": "eg/k12", "icon": "icons/101.png",
              "units": [
                { "id": "1011", "name": "Algebra", "index": 1,
                  "lessons": [
                    { "id": "10111", "name": "Linear equations", "index": 1, "questions": ["q1", "q2", "q3"] },
                    { "id": "10112", "name": "Inequalities", "index": 2, "questions": ["q4", "q5"] } ],
                  "flashcards": { "id": "f1011", "name": "Algebra terms",
                    "cards": [ { "front": "Coefficient", "back": "The number multiplying a variable" },
                               { "front": "Constant", "back": "A term without a variable" },
                               { "front": "Root", "back": "A value that makes the equation true" } ] },
                  "exams": [
                    { "id": "e1011", "index": 1, "accumulativeDuration": true, "passPercentage": 50,
                      "parts": [
                        { "index": 1, "title": "Part 1", "duration": 600,
                          "sections": [ { "type": 1, "title": "Multiple choice", "questions": ["q1", "q2", "q4"] } ] },
                        { "index": 2, "title": "Part 2", "duration": 300,
                          "sections": [ { "type": 1, "title": "Multiple choice", "questions": ["q3", "q5"] } ] } ] } ] },
                { "id": "1012", "name": "Geometry", "index": 2,
                  "lessons": [ { "id": "10121", "name": "Angles", "index": 1, "questions": ["q6", "q7"] } ],
                  "exams": [] } ] },
            { "id": "102", "profile": "eg-national-10", "name": "Physics", "index": 2, "amount": 120.0, "currency": "EGP",
              "scheme": "eg/k12", "icon": "icons/102.png",
              "units": [
                { "id": "1021", "name": "Motion", "index": 1,
                  "lessons": [ { "id": "10211", "name": "Speed and velocity", "index": 1, "questions": ["q8", "q9"] } ],
                  "flashcards": { "id": "f1021", "name": "Motion terms",
                    "cards": [ { "front": "Velocity", "back": "Speed with a direction" },
                               { "front": "Acceleration", "back": "Rate of change of velocity" } ] },
                  "exams": [
                    { "id": "e1021", "index": 1, "accumulativeDuration": false, "passPercentage": 50,
                      "parts": [ { "index": 1, "title": "Part 1", "duration": 300,
                          "sections": [ { "type": 1, "title": "Multiple choice", "questions": ["q8", "q9"] } ] } ] } ] } ] },
            { "id": "201", "profile": "sa-national-10", "name": "Mathematics", "index": 1, "amount": 20.0, "currency": "USD",
              "scheme": "sa/k12", "icon": "icons/201.png",
              "units": [
                { "id": "2011", "name": "Numbers", "index": 1,
                  "lessons": [ { "id": "20111", "name": "Fractions", "index": 1, "questions": ["q10", "q11"] } ],
                  "exams": [] } ] }
          ],
          "questions": {
            "q1":  { "text": "Solve 2x = 8", "choices": ["2", "4", "8"], "answer": "4" },
            "q2":  { "text": "Solve x + 3 = 5", "choices": ["2", "3", "8"], "answer": "2" },
            "q3":  { "text": "Solve 3x - 3 = 9", "choices": ["3", "4", "6"], "answer": "4" },
            "q4":  { "text": "Which x satisfies x > 2?", "choices": ["1", "2", "3"], "answer": "3" },
            "q5":  { "text": "Solve 2x < 6", "choices": ["x < 3", "x > 3", "x < 6"], "answer": "x < 3" },
            "q6":  { "text": "A right angle measures", "choices": ["45", "90", "180"], "answer": "90" },
            "q7":  { "text": "Angles of a triangle add up to", "choices": ["90", "180", "360"], "answer": "180" },
            "q8":  { "text": "100 m in 20 s is a speed of", "choices": ["2 m/s", "5 m/s", "20 m/s"], "answer": "5 m/s" },
            "q9":  { "text": "Velocity is a", "choices": ["scalar", "vector"], "answer": "vector" },
            "q10": { "text": "1/2 + 1/4 =", "choices": ["3/4", "2/6", "1/8"], "answer": "3/4" },
            "q11": { "text": "2/3 of 9 =", "choices": ["3", "6", "9"], "answer": "6" }
          }
        }
        """;

    final JsonObject root;

    PracticeData() {
        // The catalogue is read once, here in the constructor, and a file named by
        // CYSALOR_STUB_DATA is parsed whole in place of DATA, so later edits to that file show
        // only in a new PracticeData.
        String file = Settings.get("CYSALOR_STUB_DATA", null);
        try {
            root = JsonParser.parseString(file == null ? DATA
                    : new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            // A missing or unreadable data file stops construction with IllegalStateException
            // instead of falling back to the built-in catalogue.
            throw new IllegalStateException("cannot read " + file, e);
        }
    }

    /**
     * One fixed limit taken from the catalogue, the same for every user.
     */
    int freeDailyLimit() { return root.get("freeDailyLimit").getAsInt(); }

    JsonObject configuration() { return root.getAsJsonObject("configuration"); }

    JsonObject profile(String id) {
        return id == null ? null : root.getAsJsonObject("profiles").getAsJsonObject(id);
    }

    List<JsonObject> courses(String profileId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement c : root.getAsJsonArray("courses"))
            if (profileId == null || profileId.equals(c.getAsJsonObject().get("profile").getAsString())) out.add(c.getAsJsonObject());
        return out;
    }

    JsonObject course(String id) {
        for (JsonObject c : courses(null)) if (c.get("id").getAsString().equals(id)) return c;
        return null;
    }

    /** The unit with this id, or null; its course is courseOf(unit). */
    JsonObject unit(String id) {
        for (JsonObject c : courses(null))
            for (JsonElement u : c.getAsJsonArray("units"))
                if (u.getAsJsonObject().get("id").getAsString().equals(id)) return u.getAsJsonObject();
        return null;
    }

    JsonObject courseOf(JsonObject unit) {
        for (JsonObject c : courses(null)) if (c.getAsJsonArray("units").contains(unit)) return c;
        return null;
    }

    JsonObject lesson(String id) {
        for (JsonObject c : courses(null))
            for (JsonElement u : c.getAsJsonArray("units"))
                for (JsonElement l : u.getAsJsonObject().getAsJsonArray("lessons"))
                    if (l.getAsJsonObject().get("id").getAsString().equals(id)) return l.getAsJsonObject();
        return null;
    }

    JsonObject flashcards(String id) {
        for (JsonObject c : courses(null))
            for (JsonElement u : c.getAsJsonArray("units")) {
                JsonObject f = u.getAsJsonObject().getAsJsonObject("flashcards");
                if (f != null && f.get("id").getAsString().equals(id)) return f;
            }
        return null;
    }

    JsonObject exam(String id) {
        for (JsonObject c : courses(null))
            for (JsonElement u : c.getAsJsonArray("units"))
                for (JsonElement e : arr(u.getAsJsonObject(), "exams"))
                    if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        return null;
    }

    JsonObject question(String id) { return root.getAsJsonObject("questions").getAsJsonObject(id); }

    /**
     * The labels of the options chosen on the way to the profile ("Egypt,Grade 10"), as the app writes and reads them:
     * every other level of the tree holds options, the levels between them are the lists they are chosen from (National).
     */
    String profilePath(String profileId) {
        // Example: for eg-national-10, find collects Egypt, National, Grade 10, and keeping
        // indexes 0 and 2 gives "Egypt,Grade 10"; a null or unknown id matches no leaf, so the
        // result is null.
        List<String> path = new ArrayList<>();
        if (!find(configuration(), profileId, path)) return null;
        List<String> chosen = new ArrayList<>();
        for (int i = 0; i < path.size(); i += 2) chosen.add(path.get(i));
        return String.join(",", chosen);
    }

    private static boolean find(JsonObject node, String profileId, List<String> path) {
        for (JsonElement e : arr(node, "items")) {
            JsonObject item = e.getAsJsonObject();
            path.add(item.get("label").getAsString());
            if (item.has("profileIdentifier") && item.get("profileIdentifier").getAsString().equals(profileId)) return true;
            if (find(item, profileId, path)) return true;
            // The label is popped after a subtree fails, so path always holds exactly the labels
            // from the root down to the item being tried.
            path.remove(path.size() - 1);
        }
        return false;
    }

    static JsonArray arr(JsonObject o, String name) {
        // A missing or non-array field reads as an empty array, so a unit without an exams field
        // yields no exams rather than a failure.
        return o.has(name) && o.get(name).isJsonArray() ? o.getAsJsonArray(name) : new JsonArray();
    }
}
