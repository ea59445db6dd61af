-- Source of src/main/assets/salamati.db, a prayer text for doatxt (opened as <new_main._dbname>.db from internal
-- storage; rebuild: sh build.sh). One row a verse, in reading order: the Arabic text and its Persian translation.
-- The text: the supplication for the Imam of the Age (du'a-ye salamati-ye Imam-e Zaman), a traditional public-domain
-- text; the translation is written for this file.
CREATE TABLE doa (id INTEGER PRIMARY KEY, arabic TEXT NOT NULL, translation TEXT NOT NULL);
INSERT INTO doa VALUES
 (1, 'اللَّهُمَّ كُنْ لِوَلِيِّكَ الْحُجَّةِ بْنِ الْحَسَنِ', 'خدایا، برای ولیّ خود، حجت بن الحسن،'),
 (2, 'صَلَوَاتُكَ عَلَيْهِ وَعَلَى آبَائِهِ', 'که درودهای تو بر او و بر پدرانش باد،'),
 (3, 'فِي هَذِهِ السَّاعَةِ وَفِي كُلِّ سَاعَةٍ', 'در این ساعت و در هر ساعت،'),
 (4, 'وَلِيّاً وَحَافِظاً وَقَائِداً وَنَاصِراً وَدَلِيلاً وَعَيْناً', 'سرپرست و نگهبان و پیشوا و یاور و راهنما و دیده‌بان باش،'),
 (5, 'حَتَّى تُسْكِنَهُ أَرْضَكَ طَوْعاً', 'تا او را با رغبت (مردم) در زمینت ساکن گردانی'),
 (6, 'وَتُمَتِّعَهُ فِيهَا طَوِيلاً', 'و روزگاری دراز در آن بهره‌مندش سازی.');
