-- Source of src/main/assets/yadavar.sql, the reminder database (an SQLite file despite its name) that
-- ejraabzar2._initializeapp and tarikh_service copy to internal storage and open (rebuild: sh build.sh).
-- One row a reminder: its title (view onvan), date (view tarikh, "yyyy/MM/dd") and time (view saat, "HH:mm:ss"),
-- the formats _initializeapp sets.
CREATE TABLE yadavar (id INTEGER PRIMARY KEY, title TEXT NOT NULL, date TEXT NOT NULL, time TEXT NOT NULL);
