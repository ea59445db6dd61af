-- Source of src/main/assets/dayevent.db (rebuild: sh build.sh).
-- main_2 only copies this database into internal storage; no code opens it. Plainest form: the day-events table
-- its name describes (Solar Hijri date y/m/d, the event's title, 1 for a holiday), with no rows.
CREATE TABLE dayevent (date TEXT NOT NULL, title TEXT NOT NULL, holiday INTEGER NOT NULL DEFAULT 0);
