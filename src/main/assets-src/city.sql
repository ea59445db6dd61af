-- Source of src/main/assets/city.db (rebuild: sh build.sh).
-- Read by qibla (SELECT * FROM ir|com WHERE city = ?; columns city, latitude, longitude) and by the azan settings
-- (province and city lists; lat.txt, lot.txt and timezone are written from a chosen row).
-- ir: Iran's 31 provinces (ostan) with their capitals; com: other countries (ostan = country) with a city each.
-- latitude/longitude in decimal degrees (north and east positive); timezone in hours from UTC, as the "timezone"
-- file holds it (standard time: Iran keeps +3.5 all year since 2022).
CREATE TABLE ir (ostan TEXT NOT NULL, city TEXT NOT NULL, latitude REAL NOT NULL, longitude REAL NOT NULL, timezone REAL NOT NULL);
CREATE TABLE com (ostan TEXT NOT NULL, city TEXT NOT NULL, latitude REAL NOT NULL, longitude REAL NOT NULL, timezone REAL NOT NULL);
INSERT INTO ir VALUES
 ('تهران', 'تهران', 35.6892, 51.3890, 3.5),
 ('آذربایجان شرقی', 'تبریز', 38.0800, 46.2919, 3.5),
 ('آذربایجان غربی', 'ارومیه', 37.5527, 45.0761, 3.5),
 ('اردبیل', 'اردبیل', 38.2498, 48.2933, 3.5),
 ('اصفهان', 'اصفهان', 32.6546, 51.6680, 3.5),
 ('البرز', 'کرج', 35.8400, 50.9391, 3.5),
 ('ایلام', 'ایلام', 33.6374, 46.4227, 3.5),
 ('بوشهر', 'بوشهر', 28.9234, 50.8203, 3.5),
 ('چهارمحال و بختیاری', 'شهرکرد', 32.3256, 50.8644, 3.5),
 ('خراسان جنوبی', 'بیرجند', 32.8663, 59.2211, 3.5),
 ('خراسان رضوی', 'مشهد', 36.2605, 59.6168, 3.5),
 ('خراسان شمالی', 'بجنورد', 37.4747, 57.3290, 3.5),
 ('خوزستان', 'اهواز', 31.3183, 48.6706, 3.5),
 ('زنجان', 'زنجان', 36.6736, 48.4787, 3.5),
 ('سمنان', 'سمنان', 35.5729, 53.3971, 3.5),
 ('سیستان و بلوچستان', 'زاهدان', 29.4963, 60.8629, 3.5),
 ('فارس', 'شیراز', 29.5918, 52.5837, 3.5),
 ('قزوین', 'قزوین', 36.2688, 50.0041, 3.5),
 ('قم', 'قم', 34.6416, 50.8746, 3.5),
 ('کردستان', 'سنندج', 35.3219, 46.9862, 3.5),
 ('کرمان', 'کرمان', 30.2839, 57.0834, 3.5),
 ('کرمانشاه', 'کرمانشاه', 34.3142, 47.0650, 3.5),
 ('کهگیلویه و بویراحمد', 'یاسوج', 30.6682, 51.5880, 3.5),
 ('گلستان', 'گرگان', 36.8427, 54.4439, 3.5),
 ('گیلان', 'رشت', 37.2808, 49.5832, 3.5),
 ('لرستان', 'خرم‌آباد', 33.4878, 48.3558, 3.5),
 ('مازندران', 'ساری', 36.5633, 53.0601, 3.5),
 ('مرکزی', 'اراک', 34.0954, 49.7013, 3.5),
 ('هرمزگان', 'بندرعباس', 27.1832, 56.2666, 3.5),
 ('همدان', 'همدان', 34.7992, 48.5146, 3.5),
 ('یزد', 'یزد', 31.8974, 54.3569, 3.5);
INSERT INTO com VALUES
 ('United States', 'Washington', 38.9072, -77.0369, -5),
 ('United States', 'New York', 40.7128, -74.0060, -5),
 ('United States', 'Los Angeles', 34.0522, -118.2437, -8),
 ('Canada', 'Toronto', 43.6532, -79.3832, -5),
 ('United Kingdom', 'London', 51.5074, -0.1278, 0),
 ('France', 'Paris', 48.8566, 2.3522, 1),
 ('Germany', 'Berlin', 52.5200, 13.4050, 1),
 ('Turkey', 'Istanbul', 41.0082, 28.9784, 3),
 ('Iraq', 'Baghdad', 33.3152, 44.3661, 3),
 ('Iraq', 'Karbala', 32.6160, 44.0249, 3),
 ('Saudi Arabia', 'Mecca', 21.4225, 39.8262, 3),
 ('Saudi Arabia', 'Medina', 24.4672, 39.6112, 3),
 ('United Arab Emirates', 'Dubai', 25.2048, 55.2708, 4),
 ('Afghanistan', 'Kabul', 34.5553, 69.2075, 4.5),
 ('Pakistan', 'Karachi', 24.8607, 67.0011, 5),
 ('India', 'New Delhi', 28.6139, 77.2090, 5.5),
 ('Malaysia', 'Kuala Lumpur', 3.1390, 101.6869, 8),
 ('Japan', 'Tokyo', 35.6762, 139.6503, 9),
 ('Australia', 'Sydney', -33.8688, 151.2093, 10);
