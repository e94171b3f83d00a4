#!/usr/bin/env python3
"""Makes the unpacked libraries' res/ readable by Debian's aapt (v1, API 29 framework), and mends
the R classes it writes afterwards.

  aapt_compat.py UNPACKED_DIR   rewrite each library's res/ in place (copies, never the AARs)
  aapt_compat.py --r R_DIR      strip comments from the R sources and put back into the styleable
                                arrays the android attributes that API 29 lacks, with their real ids
"""
import glob, os, re, subprocess, sys

FW = "/usr/share/android-framework-res/framework-res.apk"


def framework_attrs():
    out = subprocess.run(["aapt", "dump", "resources", FW], capture_output=True, text=True).stdout
    return set(re.findall(r"android:attr/([A-Za-z0-9_]+)", out))


def android_all_attrs():
    jar = glob.glob(os.path.expanduser(
        "~/.m2/repository/org/robolectric/android-all/15-robolectric-14663667-2/*.jar"))[0]
    out = subprocess.run(["javap", "-constants", "-cp", jar, "android.R$attr"],
                         capture_output=True, text=True).stdout
    return {m.group(1): int(m.group(2)) for m in re.finditer(r"int (\w+) = (-?\d+);", out)}


def rewrite_res(root):
    known = framework_attrs()
    dropped = set()
    for res in glob.glob(os.path.join(root, "*", "res")):
        for d in os.listdir(res):
            m = re.search(r"-v(\d+)$", d)
            if m and int(m.group(1)) >= 30:
                subprocess.run(["rm", "-rf", os.path.join(res, d)])
        macros = {}
        for f in glob.glob(os.path.join(res, "values*", "*.xml")):
            for name, val in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding="utf-8").read()):
                macros[name] = val
        for f in glob.glob(os.path.join(res, "*", "*.xml")):
            s = open(f, encoding="utf-8").read()
            o = s
            s = re.sub(r'<macro name="[^"]+">[^<]*</macro>', "", s)
            s = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros.get(m.group(1), m.group(0)), s)
            s = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
            s = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', s)
            s = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', s)
            s = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"', r'<attr name="\1"', s)
            s = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>',
                       r'<item type="dimen" name="\1" format="fraction">\2</item>', s)
            if "/layout" in f or "/xml" in f or "/menu" in f:
                s = re.sub(r'"@id/', '"@+id/', s)
            for a in set(re.findall(r'android:([A-Za-z0-9_]+)', s)):
                if a in known or a in ("id", "name"):
                    continue
                # an attribute that API 29's framework lacks: drop it wherever it stands
                for m in re.finditer(r'<declare-styleable name="([^"]+)"(?:(?!</declare-styleable>).)*?<attr name="android:%s"' % a, s, re.S):
                    dropped.add((m.group(1), a))
                s = re.sub(r'\s*<attr name="android:%s"\s*/>' % a, "", s)
                s = re.sub(r'\s*<item name="android:%s">[^<]*</item>' % a, "", s)
                s = re.sub(r'\s+android:%s="[^"]*"' % a, "", s)
            if s != o:
                open(f, "w", encoding="utf-8").write(s)
    with open(os.path.join(root, "..", "dropped-attrs.txt"), "w") as out:
        for st, a in sorted(dropped):
            out.write(f"{st} {a}\n")


def mend_r(rdir):
    ids = android_all_attrs()
    dropped = {}
    path = os.path.join(rdir, "..", "..", "unpacked", "dropped-attrs.txt")
    if os.path.exists(path):
        for line in open(path):
            st, a = line.split()
            dropped.setdefault(st, []).append(a)
    for f in glob.glob(os.path.join(rdir, "**", "R.java"), recursive=True):
        s = open(f, encoding="utf-8").read()
        s = re.sub(r"/\*\*.*?\*/\s*", "", s, flags=re.S)
        for st, attrs in dropped.items():
            m = re.search(r"public static (final )?int\[\] %s = \{([^}]*)\};" % re.escape(st), s)
            if not m:
                continue
            vals = [v.strip() for v in m.group(2).split(",") if v.strip()]
            fields = re.findall(r"public static (?:final )?int %s_(\w+)\s*=\s*(\d+);" % re.escape(st), s)
            byidx = {int(i): n for n, i in fields}
            entries = [(int(v, 16) if v.startswith("0x") else int(v), byidx.get(k)) for k, v in enumerate(vals)]
            for a in attrs:
                entries.append((ids[a], "android_" + a))
            entries.sort(key=lambda e: e[0] & 0xffffffff)
            arr = ", ".join("0x%08x" % (v & 0xffffffff) for v, _ in entries)
            s = s[:m.start()] + "public static %sint[] %s = { %s };" % (m.group(1) or "", st, arr) + s[m.end():]
            s = re.sub(r"\s*public static (?:final )?int %s_\w+\s*=\s*\d+;" % re.escape(st), "", s)
            fin = m.group(1) or ""
            decl = "".join("\n        public static %sint %s_%s = %d;" % (fin, st, n, k)
                           for k, (_, n) in enumerate(entries) if n)
            s = s.replace("int[] %s = { %s };" % (st, arr), "int[] %s = { %s };%s" % (st, arr, decl), 1)
        open(f, "w", encoding="utf-8").write(s)


if __name__ == "__main__":
    if sys.argv[1] == "--r":
        mend_r(sys.argv[2])
    else:
        rewrite_res(sys.argv[1])
