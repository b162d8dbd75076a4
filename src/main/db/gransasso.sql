-- Contenuti del parco: schema e un piccolo campione, in italiano. La build ne fa
-- assets/gransasso.sqlite con sqlite3; la tabella parameter la crea DatabaseHelper.
-- I nomi delle colonne sono le costanti dei bean (Distretto.NID, Servizio.SERVICE_TITLE, ...).
PRAGMA user_version = 0;

CREATE TABLE distretto (nid INTEGER, distretto_title TEXT, distretto_body TEXT, code INTEGER, lang TEXT);
CREATE TABLE localita (nid INTEGER, geopoint_title TEXT, country TEXT, city TEXT, street TEXT, postal_code TEXT,
	latitude REAL, longitude REAL, lang TEXT);
-- ricettivita = 1: categoria della ricerca di alloggi (RicettivitaActivity).
CREATE TABLE categoria_servizio (tid INTEGER, term_name TEXT, ricettivita INTEGER, lang TEXT);
CREATE TABLE servizio (nid INTEGER, service_title TEXT, service_body TEXT, service_category INTEGER,
	district_ref INTEGER, website TEXT, email TEXT, phone TEXT, country TEXT, city TEXT, street TEXT,
	latitude REAL, longitude REAL, img_thumbnail TEXT, lang TEXT);
CREATE TABLE difficolta (nid INTEGER, destination_title TEXT, destination_body TEXT, lang TEXT);
CREATE TABLE itinerario (nid INTEGER, itinerary_title TEXT, itinerary_body TEXT, accessibility INTEGER, categoria TEXT,
	district INTEGER, localita_ref INTEGER, mode TEXT, img_thumbnail TEXT, itinerary_duration TEXT, sign_color TEXT,
	itinerary_opening_time TEXT, marked TEXT, difficulty INTEGER, difference TEXT, descent_time TEXT, ascent_time TEXT,
	lang TEXT);
-- I servizi di un'ippovia (centri ippici) e i produttori di un prodotto.
CREATE TABLE ippovia_servizio (ippovia_ref INTEGER, servizio_ref INTEGER);
CREATE TABLE prodotto_produttore (prodotto_ref INTEGER, servizio_ref INTEGER);
-- page_category 1: biografia del parco; 2: guida dell'ippovia numero_pstatica.
CREATE TABLE pagina (nid INTEGER, pagina_title TEXT, pagina_body TEXT, page_category INTEGER, numero_pstatica INTEGER,
	lang TEXT);
CREATE TABLE categoria_prodotto (tid INTEGER, term_name TEXT, lang TEXT);
CREATE TABLE prodotto (nid INTEGER, prodotto_title TEXT, prodotto_body TEXT, prod_category TEXT, img_thumbnail TEXT,
	lang TEXT);
CREATE TABLE ricetta (nid INTEGER, ricetta_title TEXT, ricetta_body TEXT, recipe_type TEXT, district_ref INTEGER,
	img_thumbnail TEXT, lang TEXT);
CREATE TABLE emergenza (nid INTEGER, emergency_title TEXT, emergency_body TEXT, district_ref INTEGER,
	img_thumbnail TEXT, lang TEXT);
CREATE TABLE animale (nid INTEGER, animale_title TEXT, animale_body TEXT, scientific_name TEXT, img_thumbnail TEXT,
	lang TEXT);
CREATE TABLE flora (nid INTEGER, pianta_title TEXT, pianta_body TEXT, img_thumbnail TEXT, lang TEXT);
-- Le foto delle gallerie: tipo e' il genere dell'elemento (animale, flora, ...), ref il suo nid.
CREATE TABLE galleria (nid INTEGER PRIMARY KEY, url TEXT, tipo TEXT, ref INTEGER);
CREATE TABLE categoria_evento (tid INTEGER, lang TEXT, term_name TEXT);
CREATE TABLE evento (nid INTEGER, type_event INTEGER, event_title TEXT, event_body TEXT, email TEXT, website TEXT,
	phone TEXT, country TEXT, city TEXT, street TEXT, latitude REAL, longitude REAL, event_price TEXT,
	accessibility TEXT, event_from_date TEXT, event_to_date TEXT, img_thumbnail TEXT, lang TEXT);

INSERT INTO distretto VALUES
(1, 'Gran Sasso', '<p>Il massiccio del <b>Gran Sasso</b>, con il Corno Grande e l''altopiano di Campo Imperatore.</p>', 1, 'it'),
(2, 'Monti della Laga', '<p>Boschi, torrenti e cascate sulle arenarie dei <b>Monti della Laga</b>.</p>', 2, 'it'),
(3, 'Valle del Vomano', NULL, 3, 'it');

INSERT INTO localita VALUES
(1, 'Pietracamela', 'Italia', 'Pietracamela', 'Piazza Principale', '64047', 42.5235, 13.5537, 'it'),
(2, 'Cortino', 'Italia', 'Cortino', 'Via Roma', '64040', 42.6210, 13.5090, 'it'),
(3, 'Valle Castellana', 'Italia', 'Valle Castellana', 'Piazza del Municipio', '64010', 42.7350, 13.4970, 'it');

INSERT INTO categoria_servizio VALUES
(15, 'Hotel', 1, 'it'), (14, 'Bed and breakfast', 1, 'it'), (96, 'Agriturismo', 1, 'it'),
(89, 'Rifugio', 1, 'it'), (88, 'Bivacco', 1, 'it'), (120, 'Area di sosta', 1, 'it'),
(301, 'Guide', 0, 'it'), (302, 'Soccorso', 0, 'it'), (303, 'Uffici turistici', 0, 'it'),
(304, 'Noleggio bici', 0, 'it'), (305, 'Centro ippico', 0, 'it'), (306, 'Produttore', 0, 'it');

INSERT INTO servizio VALUES
(201, 'Hotel Prati di Tivo', '<p>Albergo ai piedi del Corno Piccolo.</p>', 15, 1, 'http://hotelpratiditivo.example/',
	'info@hotelpratiditivo.example', '0861 000001', 'Italia', 'Pietracamela', 'Località Prati di Tivo', 42.4900, 13.6300,
	NULL, 'it'),
(202, 'Albergo Corno Grande', NULL, 15, 1, NULL, NULL, '0861 000002', NULL, 'Pietracamela', NULL, 42.5700, 13.6800,
	NULL, 'it'),
(203, 'B&B Il Faggio', '<p>Tre camere in una casa di pietra.</p>', 14, 1, NULL, 'ilfaggio@bb.example', NULL, 'Italia',
	'Fano Adriano', 'Via del Faggio 3', 42.5520, 13.4700, NULL, 'it'),
(204, 'Agriturismo La Quercia', '<p>Cucina di montagna e prodotti dell''azienda.</p>', 96, 2, NULL, NULL,
	'0861 000004', 'Italia', 'Torricella Sicura', 'Contrada Quercia', 42.6600, 13.6560, NULL, 'it'),
(205, 'Rifugio Franchetti', '<p>A 2433 metri, sotto la parete del Corno Piccolo.</p>', 89, 1, NULL, NULL, '0861 000005',
	NULL, NULL, NULL, 42.4800, 13.5400, NULL, 'it'),
(206, 'Rifugio della Laga', NULL, 89, 2, NULL, NULL, NULL, NULL, NULL, NULL, 42.6700, 13.4400, NULL, 'it'),
(207, 'Bivacco Bafile', '<p>Bivacco fisso sulla cresta.</p>', 88, 1, NULL, NULL, NULL, NULL, NULL, NULL, 42.6000, 13.6100,
	NULL, 'it'),
(208, 'Bivacco del Pizzo', NULL, 88, 2, NULL, NULL, NULL, NULL, NULL, NULL, 42.7800, 13.4200, NULL, 'it'),
(209, 'Guide alpine del Gran Sasso', '<p>Escursioni e ascensioni con guida.</p>', 301, 1, 'www.guide.example',
	NULL, '0861 000009', NULL, NULL, NULL, 0, 0, NULL, 'it'),
(210, 'Guida escursionistica della Laga', NULL, 301, 2, NULL, 'guida@laga.example', NULL, NULL, NULL, NULL, 0, 0, NULL, 'it'),
(211, 'Soccorso alpino di Teramo', NULL, 302, 1, NULL, NULL, '118', NULL, 'Teramo', NULL, 0, 0, NULL, 'it'),
(212, 'Soccorso alpino dell''Aquila', NULL, 302, 2, NULL, NULL, '118', NULL, 'L''Aquila', NULL, 0, 0, NULL, 'it'),
(213, 'Ufficio turistico di Pietracamela', NULL, 303, 1, NULL, NULL, '0861 000013', 'Italia', 'Pietracamela',
	'Piazza Principale', 42.5235, 13.5537, NULL, 'it'),
(214, 'Ufficio turistico di Fano Adriano', NULL, 303, 1, NULL, NULL, NULL, NULL, 'Fano Adriano', NULL, 42.5520, 13.5380,
	NULL, 'it'),
(215, 'Ufficio turistico di Cortino', NULL, 303, 2, NULL, NULL, NULL, NULL, 'Cortino', NULL, 42.6210, 13.5090, NULL, 'it'),
(216, 'Centro informazioni del parco', '<p>Sede del parco: cartine, guide e informazioni.</p>', 303, 0,
	'http://parco.example/', 'info@parco.example', '0862 000016', 'Italia', 'Assergi', 'Via del Convento 1',
	42.4157, 13.5066, NULL, 'it'),
(217, 'Punto informazioni di Campo Imperatore', NULL, 303, 0, NULL, NULL, NULL, NULL, 'Campo Imperatore', NULL,
	42.4420, 13.5590, NULL, 'it'),
(218, 'Noleggio bici Laga', NULL, 304, 2, NULL, NULL, '0861 000018', NULL, 'Cortino', NULL, 0, 0, NULL, 'it'),
(219, 'Bici e natura', NULL, 304, 1, 'http://bicienatura.example/', NULL, NULL, NULL, 'Tossicia', NULL, 0, 0, NULL, 'it'),
(220, 'Maneggio del Gran Sasso', '<p>Passeggiate a cavallo sull''ippovia.</p>', 305, 1, NULL, NULL, '0861 000020',
	NULL, 'Isola del Gran Sasso', NULL, 0, 0, NULL, 'it'),
(221, 'Centro equestre La Sella', NULL, 305, 1, NULL, NULL, NULL, NULL, 'Castelli', NULL, 0, 0, NULL, 'it'),
(222, 'Caseificio del Pastore', NULL, 306, 1, NULL, NULL, '0861 000022', NULL, 'Farindola', NULL, 0, 0, NULL, 'it'),
(223, 'Azienda agricola Monte Bolza', NULL, 306, 1, NULL, NULL, NULL, NULL, 'Castel del Monte', NULL, 0, 0, NULL, 'it'),
(224, 'Apicoltura dei Monti', NULL, 306, 2, NULL, NULL, NULL, NULL, 'Crognaleto', NULL, 0, 0, NULL, 'it');

INSERT INTO ippovia_servizio VALUES (111, 220), (111, 221);
INSERT INTO prodotto_produttore VALUES (401, 222), (401, 223), (403, 224);

INSERT INTO difficolta VALUES
(1, 'T - Turistico', 'Percorsi su strade, mulattiere o sentieri larghi, senza difficoltà di orientamento.', 'it'),
(2, 'E - Escursionistico', 'Sentieri segnati su terreno vario; richiedono allenamento e calzature adatte.', 'it'),
(3, 'EE - Escursionisti esperti', 'Tratti ripidi, esposti o su roccia; servono passo sicuro e assenza di vertigini.', 'it');

INSERT INTO itinerario VALUES
(101, 'Sentiero del Corno Grande', '<p>Dalla funivia al rifugio e poi in vetta per la via normale.</p>', 0, 'escursionistico',
	1, 1, 'a piedi', NULL, '6 ore', 'bianco e rosso', 'da giugno a settembre', 'Sì', 3,
	'1100 m', '2 ore e 30', '3 ore e 30', 'it'),
(102, 'Anello di Campo Imperatore', '<p>Giro facile sull''altopiano.</p>', 1, 'escursionistico', 1, NULL, 'a piedi',
	NULL, '3 ore', NULL, NULL, NULL, 1, NULL, NULL, NULL, 'it'),
(103, 'Cascate della Volpara', '<p>Lungo il torrente fino alle cascate.</p>', 0, 'escursionistico', 2, 2, 'a piedi',
	NULL, '4 ore', 'bianco e rosso', NULL, 'Sì', 2, '600 m', '2 ore', '1 ora e 30', 'it'),
(104, 'Il borgo di Cortino', '<p>Passeggiata tra le frazioni.</p>', 1, 'turistico', 2, 2, 'a piedi', NULL, '2 ore',
	NULL, NULL, NULL, 1, NULL, NULL, NULL, 'it'),
(105, 'Le case di pietra di Pietracamela', '<p>Il borgo e le sue case di pietra.</p>', 1, 'turistico', 1, 1, 'a piedi',
	NULL, '1 ora', NULL, 'tutto l''anno', NULL, 1, NULL, NULL, NULL, 'it'),
(106, 'La strada dei borghi', '<p>In auto tra i borghi del parco.</p>', 1, 'turistico', 0, 1, 'in auto', NULL, '1 giorno',
	NULL, NULL, NULL, NULL, NULL, NULL, NULL, 'it'),
(107, 'I santuari del parco', '<p>Chiese e santuari dei due versanti.</p>', 1, 'turistico', 0, 2, 'in auto', NULL,
	'1 giorno', NULL, NULL, NULL, NULL, NULL, NULL, NULL, 'it'),
(108, 'Traversata della Laga', '<p>Dal Pizzo di Sevo al Monte Gorzano.</p>', 0, 'escursionistico', 6665, 3, 'a piedi',
	NULL, '2 giorni', 'bianco e rosso', NULL, 'Sì', 3, '1800 m', NULL, NULL, 'it'),
(109, 'Il sentiero Italia nel parco', '<p>Le tappe del Sentiero Italia dentro il parco.</p>', 0, 'escursionistico', 6665,
	NULL, 'a piedi', NULL, '5 giorni', NULL, NULL, 'Sì', 2, NULL, NULL, NULL, 'it'),
(111, 'Ippovia del Gran Sasso', '<p>Anello a cavallo tra i borghi del versante teramano.</p>', 0, 'ippovia', 1, NULL,
	'a cavallo', NULL, '3 giorni', NULL, NULL, NULL, NULL, NULL, NULL, NULL, 'it'),
(112, 'Ippovia della Laga', '<p>Tra i boschi della Laga.</p>', 0, 'ippovia', 2, 3, 'a cavallo', NULL, '2 giorni', NULL,
	NULL, NULL, NULL, NULL, NULL, NULL, 'it'),
(113, 'Il parco in bicicletta', '<p>Strade secondarie e sterrate per girare il parco in bici.</p>', 1, 'cicloturismo', 0,
	NULL, 'in bici', NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL, 'it');

INSERT INTO pagina VALUES
(901, 'Il parco', '<p>Un parco nazionale tra il Gran Sasso e i Monti della Laga.</p>', 1, 1, 'it'),
(902, 'La storia', '<p>Pastori, transumanza e borghi di pietra.</p>', 1, 2, 'it'),
(903, 'Guida all''ippovia del Gran Sasso', '<p>Tappe, punti di sosta e consigli per chi va a cavallo.</p>', 2, 111, 'it'),
(904, 'Guida all''ippovia della Laga', '<p>Le tappe tra i boschi della Laga.</p>', 2, 112, 'it');

INSERT INTO categoria_prodotto VALUES (1, 'Formaggi e latticini', 'it'), (2, 'Miele', 'it'), (3, 'Vini e liquori', 'it');
INSERT INTO prodotto VALUES
(401, 'Pecorino di Farindola', '<p>Formaggio di latte di pecora con caglio di maiale.</p>', '1',
	NULL, 'it'),
(402, 'Canestrato di Castel del Monte', '<p>Pecorino stagionato in canestri di giunco.</p>', '1', NULL, 'it'),
(403, 'Miele di montagna', '<p>Millefiori dei pascoli d''alta quota.</p>', '2', NULL, 'it'),
(404, 'Miele di sulla', NULL, '2', NULL, 'it');

INSERT INTO ricetta VALUES
(501, 'Arrosticini', '<p>Spiedini di carne di pecora cotti sulla brace.</p>', 'Secondi', 1, NULL, 'it'),
(502, 'Pecora alla cottora', '<p>Pecora cotta a lungo nel paiolo con erbe aromatiche.</p>', 'Secondi', 1, NULL, 'it'),
(503, 'Sagne e ceci', '<p>Pasta fatta in casa con i ceci.</p>', 'Primi', 1, NULL, 'it'),
(504, 'Chitarra al sugo', NULL, 'Primi', 2, NULL, 'it'),
(505, 'Bocconotti', '<p>Dolci di pasta frolla ripieni.</p>', 'Dolci', 2, NULL, 'it');

INSERT INTO emergenza VALUES
(601, 'Santa Maria di Ronzano', '<p>Chiesa romanica con affreschi del XII secolo.</p>', 1, NULL, 'it'),
(602, 'San Giovanni ad Insulam', '<p>Abbazia benedettina sul fiume Mavone.</p>', 1, NULL, 'it');

INSERT INTO animale VALUES
(701, 'Camoscio appenninico', '<p>Tornato sul Gran Sasso nel 1992.</p>', 'Rupicapra pyrenaica ornata', NULL, 'it'),
(702, 'Lupo appenninico', '<p>Il predatore dei pascoli e dei boschi del parco.</p>', 'Canis lupus italicus', NULL, 'it'),
(703, 'Aquila reale', NULL, 'Aquila chrysaetos', NULL, 'it');

INSERT INTO flora VALUES
(801, 'Stella alpina dell''Appennino', '<p>Cresce sulle creste calcaree sopra i 2000 metri.</p>', NULL, 'it'),
(802, 'Genziana', '<p>Fiori blu dei prati d''alta quota.</p>', NULL, 'it'),
(803, 'Adonide curvata', NULL, NULL, 'it');

INSERT INTO galleria (url, tipo, ref) VALUES
('http://foto.example/corno-grande-1.png', 'itinerario', 101), ('http://foto.example/corno-grande-2.png', 'itinerario', 101),
('http://foto.example/corno-grande-3.png', 'itinerario', 101),
('http://foto.example/camoscio-1.png', 'animale', 701), ('http://foto.example/camoscio-2.png', 'animale', 701),
('http://foto.example/stella-alpina-1.png', 'flora', 801), ('http://foto.example/stella-alpina-2.png', 'flora', 801),
('http://foto.example/pecorino-1.png', 'prodotto', 401), ('http://foto.example/pecorino-2.png', 'prodotto', 401),
('http://foto.example/arrosticini-1.png', 'ricetta', 501), ('http://foto.example/arrosticini-2.png', 'ricetta', 501),
('http://foto.example/ronzano-1.png', 'emergenza', 601), ('http://foto.example/ronzano-2.png', 'emergenza', 601);

INSERT INTO categoria_evento VALUES (10, 'it', 'Concerti'), (11, 'it', 'Rassegne');
INSERT INTO evento VALUES
(1001, 10, 'Musica al rifugio', '<p>Concerto all''aperto davanti al rifugio.</p>', 'eventi@parco.example',
	'http://parco.example/eventi/musica', '0861 001001', 'Italia', 'Pietracamela', 'Prati di Tivo', 42.5100, 13.5700,
	'gratuito', 'sì', '2026-07-18 17:00:00', '2026-07-18 20:00:00', NULL, 'it'),
(1002, 10, 'Canti della transumanza', NULL, NULL, NULL, NULL, NULL, 'Cortino', NULL, 42.6210, 13.5090, NULL, NULL,
	'2026-08-09 21:00:00', NULL, NULL, 'it'),
(1003, 11, 'Cinema di montagna', '<p>Una settimana di film sulla montagna.</p>', NULL, 'www.parco.example/cinema', NULL,
	'Italia', 'Isola del Gran Sasso', 'Piazza del Municipio', 42.5050, 13.6590, '5 euro', NULL, '2026-09-01 21:00:00',
	'2026-09-07 23:00:00', NULL, 'it');
